/*
 * Robolectric tests of the PlatformSystem bridge methods, each starting from a freshly built
 * MainActivity. They cover keychain storage, device info and vibration, files in the files dir and
 * assets, installed apps and launching, and market detection. The install helper registers
 * packages with ShadowPackageManager, so package queries and started intents can be checked
 * without a device.
 */
package com.jalnoren.bbmodule.system.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Vibrator;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.app.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    private MainActivity activity;
    private App app;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = App.get();
    }

    @Test
    public void keychainKeepsValuesAndGivesDefaults() throws Exception {
        PlatformSystem.setKeyChain("k", "v 1");
        assertEquals("v 1", PlatformSystem.getKeyChain("k"));
        // Deleting returns true only when the key existed, and a missing key then reads as an
        // empty string.
        assertTrue(PlatformSystem.deleteKeyChain("k"));
        assertFalse(PlatformSystem.deleteKeyChain("k"));
        assertEquals("", PlatformSystem.getKeyChain("k"));
        assertEquals("", PlatformSystem.getStringForKey("k"));
        // another app rewrites the shared file: only the real-time read sees it
        PlatformSystem.writeRealTime("t", "1");
        // The file under C.Path.PUBLIC_PATH is overwritten directly. getKeyChain still returns the
        // value it holds until readRealTime reads the file, after which getKeyChain also returns
        // "2".
        Files.write(new File(C.Path.PUBLIC_PATH, "keychain").toPath(), "t=2".getBytes());
        assertEquals("1", PlatformSystem.getKeyChain("t"));
        assertEquals("2", PlatformSystem.readRealTime("t"));
        assertEquals("2", PlatformSystem.getKeyChain("t"));
    }

    @Test
    public void deviceAndUserInfo() throws Exception {
        assertEquals(android.os.Build.MODEL, new JSONObject(PlatformSystem.getDeviceInfo()).getString("model"));
        PlatformSystem.vibrate();
        // The shadow records the length of the last vibration, here 200 ms.
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        PlatformSystem.deleteKeyChain(C.Keychain.USER_BIRTH_YEAR);
        // Without a birth year the age is C.Keychain.ALL_AGE. A birth year four before the current
        // one gives "4".
        assertEquals(C.Keychain.ALL_AGE, PlatformSystem.getAge4Umeng());
        PlatformSystem.setKeyChain(C.Keychain.USER_BIRTH_YEAR, "" + (Calendar.getInstance().get(Calendar.YEAR) - 4));
        assertEquals("4", PlatformSystem.getAge4Umeng());
        PlatformSystem.showNotice("text", "OK", "Title");
        assertEquals("text", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void filesAreWrittenCopiedAndUnpacked() throws Exception {
        PlatformSystem.writeToFilesDir("d/save.json", "{}".getBytes());
        assertTrue(PlatformSystem.checkFileInFilesDir("d/save.json"));
        assertEquals("{}", new String(PlatformSystem.readFromFilesDir("d/save.json")));
        assertNull(PlatformSystem.readFromSdcardDir("none"));
        assertTrue(PlatformSystem.existsAssets("bridge/hello.txt"));
        // The listing is JSON text with escaped slashes, so the path is matched as
        // bridge\/sub\/note.txt.
        assertTrue(PlatformSystem.filepathes("bridge").contains("bridge\\/sub\\/note.txt"));
        String dir = app.getFilesDir() + "/z";
        // Copies the zip from assets into dir, unpacks it into dir/pack, checks a text file and a
        // png inside, then removes the whole dir.
        PlatformSystem.copyAssets("bridge/pack.zip", dir, "pack.zip");
        assertTrue(PlatformSystem.unzip(dir + "/pack.zip", "pack"));
        assertEquals("Unpacked from pack.zip.\n", new String(PlatformSystem.readFromFilesDir("z/pack/readme.txt")));
        assertTrue(PlatformSystem.isCompletePng(dir + "/pack/img/dot.png"));
        assertTrue(PlatformSystem.removeDirectory(dir));
        // After removeDirectory the relative path z no longer exists in the files dir.
        assertFalse(PlatformSystem.checkFileInFilesDir("z"));
    }

    @Test
    public void installedAppIsFoundAndLaunched() {
        // The list starts empty because nothing has been installed on the shadow yet.
        assertEquals("[]", PlatformSystem.getInstalledAppInfo());
        install(C.Str.CHANTS_PACKAGE_NAME, Intent.CATEGORY_LAUNCHER, null);
        assertTrue(PlatformSystem.isAppInstalled(C.Str.CHANTS_PACKAGE_NAME));
        assertFalse(PlatformSystem.isQQInstalled());
        // The second argument arrives as the isLandscape extra of the launch intent.
        PlatformSystem.launchApp(C.Str.CHANTS_PACKAGE_NAME, true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(C.Str.CHANTS_PACKAGE_NAME, started.getComponent().getPackageName());
        assertTrue(started.getBooleanExtra("isLandscape", false));
        // The version code is read from the apk file at this path, relative to the working
        // directory.
        assertEquals(7, PlatformSystem.getApkVersionCode("stubs/files/bridge/demo.apk"));
        // the app list is kept until refreshed
        assertEquals("[]", PlatformSystem.getInstalledAppInfo());
        PlatformSystem.refreshInstalledAppInfo();
        assertTrue(PlatformSystem.getInstalledAppInfo().contains("\"packageName\":\"" + C.Str.CHANTS_PACKAGE_NAME + "\""));
    }

    @Test
    public void marketPageOrTip() {
        // Makes startActivity fail for intents that no activity resolves, so openMarketOrTip ends
        // up showing the tip dialog.
        shadowOf(app).checkActivities(true);
        assertFalse(PlatformSystem.checkDownloadMarket());
        PlatformSystem.openMarketOrTip("a.b", "Games", "Get it");
        assertEquals("Get it", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        install(C.Str.MARKET_GOOGLE_PACKAGE_NAME, Intent.CATEGORY_DEFAULT, "market");
        install(C.Str.MARKET_XIAOMI_PACKAGE_NAME, Intent.CATEGORY_DEFAULT, "market");
        // Both become true once the two packages with a VIEW filter for the market scheme are
        // installed.
        assertTrue(PlatformSystem.checkDownloadMarket() && PlatformSystem.checkXiaoMiMarket());
        PlatformSystem.openOtherMarket("a.b");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // With both installed, the intent is addressed to the package in
        // C.Str.MARKET_XIAOMI_PACKAGE_NAME.
        assertEquals(C.Str.MARKET_XIAOMI_PACKAGE_NAME, started.getPackage());
        assertEquals("market://details?id=a.b", started.getDataString());
    }

    /** Installs a package with one activity that takes MAIN+category or, with a scheme, VIEW of it. */
    private void install(String pkg, String category, String scheme) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // The package is installed first, and its component and filter are added separately so
        // that intent resolution finds an activity for it.
        pm.installPackage(info);
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(component);
        // For example, install(pkg, CATEGORY_DEFAULT, "market") gives VIEW + DEFAULT + scheme
        // market, and a null scheme gives MAIN + the category.
        IntentFilter filter = new IntentFilter(scheme == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW);
        filter.addCategory(category);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        pm.addIntentFilterForActivity(component, filter);
    }
}
