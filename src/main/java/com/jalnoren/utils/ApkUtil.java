/*
 * Works with other apps through the package manager and through intents started from the current
 * activity. Every intent goes through start, which logs it and turns a missing handler into false.
 * launchSubPackage tries installed, then downloaded, then the market, in that order. The maker's
 * installed apps are cached as JSON in SpUtil by refreshInstalledAppInfo and read back by
 * getInstalledAppInfo.
 */
package com.jalnoren.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.downloadutils.DownloadManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Other apps, through the package manager and intents.
 */
public class ApkUtil {
    /** Manifest meta-data: "1" international app, "2" international app on a domestic channel. */
    private static final String IS_INTERNATIONAL = "IS_INTERNATIONAL";
    /** Package prefix of the maker's apps. */
    private static final String MAKER_APPS = C.PackageName.RECOMMENDAPP.substring(0,
            C.PackageName.RECOMMENDAPP.lastIndexOf('.') + 1);

    public static boolean isInternationalApp() {
        // Calling equals on the literal means a null value gives false rather than an exception.
        return "1".equals(ManifestUtil.getValueWithSubString(IS_INTERNATIONAL));
    }

    public static boolean isDomesticChannelInternationalApp() {
        return "2".equals(ManifestUtil.getValueWithSubString(IS_INTERNATIONAL));
    }

    /**
     * Installs the apk of the package packName found at filePath.
     */
    public static void installApkWithInfo(String filePath, String packName) {
        LogUtil.t("install " + packName);
        installApk(filePath);
    }

    public static boolean isInstalled(String packageName) {
        try {
            // Flags 0 ask for no extra data; NameNotFoundException is the not-installed answer.
            App.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app of that package (or the app that opens that scheme address, e.g. "app://x"),
     * handing it isLandscape as the extra of that name.
     */
    public static void launchApp(String packName, boolean isLandscape) {
        Bundle extras = new Bundle();
        extras.putBoolean("isLandscape", isLandscape);
        launch(packName, extras);
    }

    /**
     * True when the package's apk is downloaded to {@link C.Path#APK_PATH} as "package.apk".
     */
    public static boolean isDownloaded(String packName) {
        return new File(DownloadManager.getApkPath(packName)).exists();
    }

    /**
     * Asks the system to install the apk; "1" when asked, "0" when there is no such file or no
     * installer. The answer comes back with {@link C.RequestCode#APK_INSTALL}.
     */
    public static String installApk(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // exists is checked first and && stops there, so a missing file never starts the
        // installer.
        return file.exists() && start(intent, C.RequestCode.APK_INSTALL) ? C.RequestState.SUCCESS : C.RequestState.FAIL;
    }

    /**
     * The version code in the apk file, 0 when it is no readable apk.
     */
    public static int getApkVersionCode(String filePath) {
        PackageInfo info = App.get().getPackageManager().getPackageArchiveInfo(filePath, 0);
        // getPackageArchiveInfo returns null for a file that is missing or not a parsable apk.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Starts the app telling it that it comes from Wonderland ({@link C.IntentKey#IS_FROM_WONDERLAND});
     * isOttoparadise goes along as the extra of that name.
     */
    public static void launchApp4wonderland(String packName, boolean isOttoparadise) {
        Bundle extras = new Bundle();
        extras.putBoolean(C.IntentKey.IS_FROM_WONDERLAND, true);
        extras.putBoolean("isOttoparadise", isOttoparadise);
        launch(packName, extras);
    }

    /**
     * Starts the sub-app of that package; else installs its downloaded apk; else opens its market page.
     */
    public static void launchSubPackage(String name) {
        // An installed app is launched even when an apk is also downloaded, and the market is
        // reached only when neither holds.
        if (isInstalled(name)) {
            launchApp(name, false);
        } else if (isDownloaded(name)) {
            installApk(DownloadManager.getApkPath(name));
        } else {
            MarketUtil.market(name, null);
        }
    }

    public static void uninstallApp(String packageName) {
        // The package: uri names the app for the system's uninstall screen; a result comes back
        // under C.RequestCode.UNINSTALL.
        start(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)), C.RequestCode.UNINSTALL);
    }

    /**
     * The installed apps of the maker (kept under {@link C.SP#INSTALL_APP_INFO}, made on first use,
     * renewed by refreshInstalledAppInfo): a JSON array of {packageName, versionName, versionCode}.
     */
    public static String getInstalledAppInfo() {
        // Once refreshed the cached string is never empty, even with no maker apps ("[]"), so
        // later calls reuse it until refreshInstalledAppInfo runs again.
        if (SpUtil.getString(C.SP.INSTALL_APP_INFO, "").isEmpty()) {
            refreshInstalledAppInfo();
        }
        return SpUtil.getString(C.SP.INSTALL_APP_INFO, "");
    }

    public static void refreshInstalledAppInfo() {
        JSONArray apps = new JSONArray();
        try {
            for (PackageInfo info : App.get().getPackageManager().getInstalledPackages(0)) {
                // MAKER_APPS keeps RECOMMENDAPP up to and including its last dot, so for x.y.app
                // the prefix is "x.y." and every package under x.y matches.
                if (info.packageName.startsWith(MAKER_APPS)) {
                    apps.put(new JSONObject().put("packageName", info.packageName)
                            .put("versionName", info.versionName).put("versionCode", info.versionCode));
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the scan, and the entries collected so far are still stored
            // below.
            e.printStackTrace();
        }
        SpUtil.putString(C.SP.INSTALL_APP_INFO, apps.toString());
    }

    public static void openBrowser(String url, int requestCode) {
        // Uri.parse does not check the url; an address no app takes is dropped by start returning
        // false.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
    }

    /**
     * Starts the app of the package, or the one that opens the scheme address, with the extras.
     */
    private static void launch(String name, Bundle extras) {
        Intent intent = App.get().getPackageManager().getLaunchIntentForPackage(name);
        // The launch intent is null when the package has no launcher activity or is absent; only
        // then is a scheme address tried as a view intent.
        if (intent == null && name.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(name));
        }
        if (intent != null) {
            // With no intent at all nothing starts and nothing is reported; -1 asks for no result.
            start(intent.putExtras(extras), -1);
        }
    }

    /**
     * Starts the activity from the current one (a result comes back for requestCode >= 0); false when
     * no app takes the intent.
     */
    static boolean start(Intent intent, int requestCode) {
        LogUtil.t("start " + intent.toUri(0));
        try {
            // ActivityNotFoundException is the only failure caught; any other exception from
            // starting reaches the caller.
            UIUtil.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
