/*
 * Runs its scripted session as a JUnit test so that Robolectric can load Android: main passes the
 * call file to that single test through the engine.calls property, prints each failure's trace and
 * exits with 0 only when the test passed.
 */
package com.jalnoren.engine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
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
 * clock on by ms, so that delayed tasks run. {@code wifi on|off} sets the network and
 * {@code dialog [text]} shows the dialog on screen and taps a text in it. Each intent and video the
 * app starts is printed; a screen of the app's own is opened, {@code tap <view id>} and {@code back}
 * act on the front one, and when it closes its result goes back to the screen that started it.
 * {@code pick [file]} plays the gallery: it answers the last pick intent with the file's uri, or
 * cancels it with no file.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineHost {

    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    /**
     * The app's screens opened over the main activity: controller, starter and request code.
     */
    private static final Deque<Object[]> screens = new ArrayDeque<>();
    private static Activity main;
    /** The request code of the last pick intent, -1 when none waits. */
    private static int pickRequest = -1;
    private static String video;
    private static final Map<DataSource, ShadowMediaPlayer.MediaInfo> HOSTED = new HashMap<>();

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
        hostMedia();
        device();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
            } else if (words.get(0).equals("wifi")) {
                wifi(words.get(1).equals("on"));
            } else if (words.get(0).equals("dialog")) {
                dialog(words.size() > 1 ? words.get(1) : null);
            } else if (words.get(0).equals("tap") || words.get(0).equals("back")) {
                tap(words.size() > 1 ? words.get(1) : null);
            } else if (words.get(0).equals("pick")) {
                pick(words.size() > 1 ? words.get(1) : null);
            } else {
                call(words.get(0), words.subList(1, words.size()));
                idle();
            }
        }
        notifications();
    }

    /**
     * Plays the device's part for MediaPlayer, as Robolectric decodes no audio: a sound opened from
     * a file descriptor gets the duration that its WAV header gives, any other media one second.
     */
    public static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> HOSTED.getOrDefault(source, new ShadowMediaPlayer.MediaInfo(1000, 0)));
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            String key = fd + "@" + offset;
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            try {
                new FileInputStream(fd).getChannel().read(header, offset);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            int ms = (int) (header.getInt(40) * 1000L / header.getInt(28));
            HOSTED.put(DataSource.toDataSource(key), new ShadowMediaPlayer.MediaInfo(ms, 0));
            return key;
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        video();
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
     * {@code wifi on|off}: the device's network becomes Wi-Fi or mobile data.
     */
    private static void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * {@code dialog [text]}: prints the texts and images of the dialog on screen, then taps the view
     * that shows that text.
     */
    private static void dialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            System.out.println("dialog: none");
            return;
        }
        StringBuilder out = new StringBuilder("dialog:");
        describe(dialog.getWindow().getDecorView(), out);
        System.out.println(out);
        if (text != null) {
            ArrayList<View> views = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            views.get(0).performClick();
            idle();
        }
    }

    private static void describe(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null) {
            out.append(" [").append(((ImageView) view).getDrawable().getClass().getSimpleName()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static Activity front() {
        return screens.isEmpty() ? main : ((ActivityController<?>) screens.peek()[0]).get();
    }

    /**
     * Prints the intents the app started, opens the app's own screens and hands the result of a
     * closed screen to the screen that started it for a result.
     */
    private static void follow() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(main).peekNextStartedActivityForResult();
            int requestCode = -1;
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                requestCode = shadowOf(main).getNextStartedActivityForResult().requestCode;
            }
            if (Intent.ACTION_PICK.equals(intent.getAction())) {
                pickRequest = requestCode;
            }
            Intent sent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("intent -> " + intent.toUri(0) + (sent == null ? "" : " " + sent.toUri(0))
                    + (requestCode < 0 ? "" : " for result " + requestCode));
            ComponentName component = intent.getComponent();
            if (component != null && component.getPackageName().equals(main.getPackageName())) {
                try {
                    Class<? extends Activity> screen = Class.forName(component.getClassName()).asSubclass(Activity.class);
                    screens.push(new Object[]{Robolectric.buildActivity(screen, intent).setup(), front(), requestCode});
                } catch (ClassNotFoundException e) {
                    System.out.println("! no screen " + component.getClassName());
                }
            }
        }
        while (!screens.isEmpty() && front().isFinishing()) {
            Object[] top = screens.pop();
            Activity closed = ((ActivityController<?>) top[0]).pause().stop().destroy().get();
            int resultCode = shadowOf(closed).getResultCode();
            System.out.println("screen " + closed.getClass().getSimpleName() + " closed, result " + resultCode);
            if ((int) top[2] >= 0) {
                shadowOf((Activity) top[1]).callOnActivityResult((int) top[2], resultCode, shadowOf(closed).getResultIntent());
            }
        }
    }

    /**
     * Prints the video that starts in a video view on the front screen.
     */
    private static void video() {
        ViewGroup content = front().findViewById(android.R.id.content);
        View top = content.getChildAt(content.getChildCount() - 1);
        String path = top instanceof VideoView ? shadowOf((VideoView) top).getVideoPath() : null;
        if (path != null && !path.equals(video)) {
            System.out.println("video -> " + path);
        }
        video = path;
    }

    /**
     * {@code tap <view id>} prints the front screen, then clicks the view of that id name on it;
     * {@code back} presses the back key there.
     */
    private static void tap(String idName) {
        Activity activity = front();
        StringBuilder out = new StringBuilder("screen " + activity.getClass().getSimpleName() + ":");
        describe(activity.getWindow().getDecorView(), out);
        System.out.println(out);
        if (idName == null) {
            activity.onBackPressed();
        } else {
            activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName())).performClick();
        }
        idle();
    }

    /**
     * {@code pick [file]}: the gallery hands the main activity the file's uri for the last pick
     * intent, or cancels it with no file.
     */
    private static void pick(String file) {
        if (pickRequest < 0) {
            System.out.println("gallery: no pick");
            return;
        }
        Intent data = file == null ? null : new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile()));
        shadowOf(main).callOnActivityResult(pickRequest, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        pickRequest = -1;
        idle();
    }

    /**
     * The device for the media calls: a back and a front camera, camera and microphone allowed.
     */
    private static void device() {
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Prints the notifications the calls posted.
     */
    private static void notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("notification " + n.extras.get(Notification.EXTRA_TITLE) + ": " + n.extras.get(Notification.EXTRA_TEXT));
        }
    }
}
