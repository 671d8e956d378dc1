package com.jalnoren.engine;

import android.os.Looper;

import com.jalnoren.app.MainActivity;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the game engine that hosts the app. It starts the app's launcher activity under
 * Robolectric (its Android host), then reads one PlatformSystem call a line from the file given
 * as the first argument, such as {@code playSound sounds/a.wav false}, calls the method of that
 * name and argument count, and prints the result and what the app handed to the engine.
 * Arguments are parsed by the parameter types ("quotes" keep spaces, JSON objects become maps, a
 * listener gets a proxy that prints each callback). After each call the main looper runs its due
 * tasks; {@code wait <ms>} lets up to 2 s of real time pass for network work and then moves the
 * clock on by ms, so that delayed tasks run.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineHost {

    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    public static void main(String[] args) {
        System.setProperty("engine.calls", args[0]);
        Result result = JUnitCore.runClasses(EngineHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("host failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("engine.calls")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            List<String> words = new ArrayList<>();
            Matcher m = TOKEN.matcher(line);
            while (m.find()) {
                words.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
            if (words.get(0).equals("wait")) {
                waitFor(Long.parseLong(words.get(1)));
            } else {
                call(words.get(0), words.subList(1, words.size()));
                idle();
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (String received : GameEngine.received) {
            System.out.println("engine <- " + received);
        }
        GameEngine.received.clear();
    }

    private static void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + Math.min(millis, 2000);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    private static void call(String name, List<String> args) throws Exception {
        for (Method method : PlatformSystem.class.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.size()) {
                continue;
            }
            Object[] values;
            try {
                values = parse(method.getParameterTypes(), args);
            } catch (IllegalArgumentException e) {
                continue;
            }
            try {
                Object target = Modifier.isStatic(method.getModifiers()) ? null : new PlatformSystem();
                print(method.invoke(target, values), method.getReturnType());
            } catch (InvocationTargetException e) {
                System.out.println("! " + e.getCause());
            }
            return;
        }
        System.out.println("! no PlatformSystem." + name + " takes these " + args.size() + " arguments");
    }

    private static Object[] parse(Class<?>[] types, List<String> args) throws Exception {
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = parse(types[i], args.get(i));
        }
        return values;
    }

    private static Object parse(Class<?> type, String arg) throws Exception {
        if (type == String.class) {
            return arg.equals("null") ? null : arg;
        } else if (type == int.class) {
            return Integer.parseInt(arg);
        } else if (type == long.class) {
            return Long.parseLong(arg);
        } else if (type == float.class) {
            return Float.parseFloat(arg);
        } else if (type == boolean.class) {
            if (!arg.equals("true") && !arg.equals("false")) {
                throw new IllegalArgumentException(arg);
            }
            return Boolean.parseBoolean(arg);
        } else if (type == int[].class) {
            return Arrays.stream(arg.split(",")).mapToInt(Integer::parseInt).toArray();
        } else if (type == byte[].class) {
            return arg.getBytes(StandardCharsets.UTF_8);
        } else if (type == Map.class) {
            if (!arg.startsWith("{")) {
                throw new IllegalArgumentException(arg);
            }
            JSONObject json = new JSONObject(arg);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } else if (type.isInterface()) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : arg;
                }
                System.out.println("listener " + arg + "." + method.getName() + (a == null ? "()" : Arrays.toString(a)));
                return null;
            });
        }
        throw new IllegalArgumentException(type.getName());
    }

    private static void print(Object result, Class<?> type) {
        if (type == void.class) {
            System.out.println("= done");
        } else if (result instanceof byte[]) {
            System.out.println("= " + new String((byte[]) result, StandardCharsets.UTF_8));
        } else {
            System.out.println("= " + result);
        }
    }

    /**
     * The device for the media calls: a back and a front camera, camera and microphone allowed, and
     * every media file playable for a second.
     */
    @org.junit.Before
    public void device() {
        for (int facing = 0; facing < 2; facing++) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            info.facing = facing;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(facing, info);
        }
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source ->
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Prints the activities that the calls started and the notifications they posted. */
    @org.junit.After
    public void shown() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            android.content.Intent sent = started.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            System.out.println("started " + started.toUri(0) + (sent == null ? "" : " " + sent.toUri(0)));
        }
        for (android.app.Notification n : shadowOf((android.app.NotificationManager) app.getSystemService(
                android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("notification " + n.extras.get(android.app.Notification.EXTRA_TITLE) + ": "
                    + n.extras.get(android.app.Notification.EXTRA_TEXT));
        }
    }
}
