/*
 * Registers itself as the process-wide instance, reads the package info and the manifest meta-data
 * into public fields, and installs lifecycle callbacks that keep a list of live activities and
 * remember the last resumed one. Other code reads these fields through App.get(); MainActivity
 * sets mainActivity and isFromWonderland, and exit depends on the activity list.
 */
package com.jalnoren.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalnoren.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the manifest's meta-data and the app's identity, and tracks the running
 * activities so that it can end them all.
 */
public class App extends Application {

    /**
     * Set in onCreate; null before the Application has been created.
     */
    private static App instance;

    /**
     * Empty until onCreate replaces it with the manifest meta-data, so reads of undeclared keys
     * return their defaults.
     */
    public Bundle METADATA = new Bundle();
    public boolean debug;
    public String packName;
    public String versionName = "";
    public int versionCode;
    public String channel = "";
    public Activity mainActivity;
    public boolean u3d;
    public boolean isScreenVertical;
    public boolean isWonderland;
    public boolean isFromWonderland;
    public String isInitStatus = "1";
    public static boolean writeSDCard;
    public long lastTime;

    /**
     * Activities that have been created and not yet destroyed, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * The activity most recently resumed; pausing leaves it set, and only its destruction clears
     * it.
     */
    private Activity currentAct;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code running during the rest of onCreate can already use App.get().
        instance = this;
        packName = getPackageName();
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(packName, 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
            ApplicationInfo appInfo = pm.getApplicationInfo(packName, PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; METADATA then stays the
            // empty Bundle.
            if (appInfo.metaData != null) {
                METADATA = appInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Boolean keys that are missing read as false.
        debug = METADATA.getBoolean(C.MetaData.DEBUG);
        u3d = METADATA.getBoolean(C.MetaData.U3D);
        isScreenVertical = METADATA.getBoolean(C.MetaData.IS_SCREEN_VERTICAL);
        // Gives "" when the key is missing or holds a value of another type.
        channel = METADATA.getString(C.MetaData.UMENG_CHANNEL, "");
        // True only when this app's own package is that fixed package name.
        isWonderland = C.Str.WONDERLAND_PACKAGE_NAME.equals(packName);
        writeSDCard = PermissionUtil.hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentAct = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                // Clears the current activity only if it is the one going away, so destroying a
                // background activity leaves currentAct in place.
                if (currentAct == activity) {
                    currentAct = null;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * The resumed activity, or the main activity while none is resumed.
     */
    public Activity getCurrentAct() {
        // e.g. after the only resumed activity is destroyed, callers get mainActivity instead of
        // null.
        return currentAct != null ? currentAct : mainActivity;
    }

    /**
     * Finishes every activity, then ends the process.
     */
    public void exit() {
        // Iterates over a copy, because onActivityDestroyed removes entries from the list and must
        // not disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // finish only schedules each activity's end, so the process can go before the activities
        // are destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void removeSplashView() {
        // Does nothing when mainActivity is unset or is another type of activity.
        if (mainActivity instanceof MainActivity) {
            ((MainActivity) mainActivity).removeSplashView();
        }
    }
}
