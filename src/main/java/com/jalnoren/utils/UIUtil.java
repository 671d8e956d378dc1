/*
 * Collects helpers for the UI thread, resources and device facts. Thread helpers post to a Handler
 * on the main looper, and resource helpers read through App. The id helpers keep a random UUID in
 * SpUtil, and getTestType builds its stable grouping on that id.
 */
package com.jalnoren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalnoren.app.App;
import com.jalnoren.app.C;

import java.util.Locale;
import java.util.UUID;

public class UIUtil {

    public static int dip2Px(int dip) {
        float density = App.get().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 3 dip at density 1.5 gives 4.5 + 0.5 = 5
        // px, where a plain cast would give 4.
        return (int) (dip * density + 0.5f);
    }

    /**
     * The app's string resource of that name, or "" when there is none.
     */
    public static String getString(String name) {
        // getIdentifier finds the name at run time and gives 0 when no such string exists.
        int id = App.get().getResources().getIdentifier(name, "string", App.get().getPackageName());
        return id == 0 ? "" : App.get().getString(id);
    }

    public static String getString(int resId) {
        return App.get().getString(resId);
    }

    public static void drawWithDrawable(ImageView view, Bitmap bitmap) {
        drawWithDrawable(view, bitmap == null ? null : new BitmapDrawable(App.get().getResources(), bitmap));
    }

    public static void drawWithDrawable(ImageView view, Drawable drawable) {
        // A null view or image leaves the view unchanged rather than clearing it.
        if (view != null && drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    /**
     * Runs at once on the UI thread, or is queued to it from any other thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs before this returns; from any other thread it runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Always queued to the UI thread, so it runs after the caller returns.
     */
    public static void postTaskSafely(Runnable runnable) {
        // Posts even from the main thread, so the task never runs inside the caller.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postTaskDelay(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static void startActivityForResult(Intent intent, int requestCode) {
        App.get().getCurrentAct().startActivityForResult(intent, requestCode);
    }

    /**
     * Lets the game's screen take no touches for the given time.
     */
    public static void lockGameTouch(long millis) {
        // Nothing is locked while the main activity is not set.
        final Activity activity = App.get().mainActivity;
        if (activity == null) {
            return;
        }
        // The window ignores all touches until the delayed task clears the flag on the main
        // thread, after millis.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        postTaskDelay(new Runnable() {
            @Override
            public void run() {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }, millis);
    }

    /**
     * A random id made on first use and kept from then on.
     */
    public static String getUUID() {
        // An empty stored value counts as no id yet.
        String uuid = SpUtil.getString(C.SP.UUID, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            // Kept through SpUtil, so the same id comes back until the app's data is cleared.
            SpUtil.putString(C.SP.UUID, uuid);
        }
        return uuid;
    }

    /**
     * Free space of the external storage in MB.
     */
    public static int getSDCardAvailaleSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Bytes are divided by 1,048,576, so 3,221,225,472 free bytes give 3072.
        return (int) (stat.getAvailableBytes() / (1024 * 1024));
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * "zh" for simplified Chinese, "zht" for traditional Chinese (Taiwan, Hong Kong, Macau), else
     * the language code.
     */
    public static String getLangGroup() {
        Locale locale = Locale.getDefault();
        if (!"zh".equals(locale.getLanguage())) {
            return locale.getLanguage();
        }
        String country = locale.getCountry();
        // zh_TW, zh_HK and zh_MO give "zht"; zh_CN, or zh with no country, gives "zh"; en_US gives
        // "en".
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? "zht" : "zh";
    }

    public static boolean isTablet() {
        // The mask keeps only the size bits; LARGE and XLARGE both count as tablet.
        int size = App.get().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives "" when there is no telephony service.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(App.get().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Gives "" when the setting is absent.
        return id == null ? "" : id;
    }

    /**
     * The test group, 0 to type - 1, that this device falls in; the same on every call.
     */
    public static int getTestType(int type) {
        // A type of 0 or less puts every device in group 0 and avoids dividing by zero.
        if (type <= 0) {
            return 0;
        }
        // Masking the sign bit keeps the hash non-negative before the %: a hash of -7 becomes
        // 2147483641, and 2147483641 % 3 is 1. Because the UUID is kept, the group stays the same
        // across launches.
        return (getUUID().hashCode() & Integer.MAX_VALUE) % type;
    }
}
