package com.jalnoren.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalnoren.app.App;
import com.jalnoren.app.C;

/**
 * App markets, through "market://" intents.
 */
public class MarketUtil {
    /** The app markets that can download apps, by package. */
    private static final String[] MARKETS = {C.Str.MARKET_GOOGLE_PACKAGE_NAME, C.Str.MARKET_TENCENT_PACKAGE_NAME,
            C.Str.MARKET_WANDOUJIA_PACKAGE_NAME, C.Str.MARKET_OPPO_PACKAGE_NAME, C.Str.MARKET_QIHOO_PACKAGE_NAME,
            C.Str.MARKET_VIVO_PACKAGE_NAME, C.Str.MARKET_HUAWEI_PACKAGE_NAME, C.Str.MARKET_SAMSUNG_PACKAGE_NAME,
            C.Str.MARKET_XIAOMI_PACKAGE_NAME, C.Str.MARKET_BAIDU_PACKAGE_NAME};

    /**
     * True when one of the app markets is installed.
     */
    public static boolean checkDownloadMarket() {
        // Walks every listed market with no package excluded.
        return installedMarket(null) != null;
    }

    /**
     * Opens adId: starts it when it is an installed app, else opens it as an address when it has a
     * scheme (web or market), else the market page of that package. Type 1 (a click on an ad) opens
     * at once; any other type first asks in a dialog of title and msg, whose button btn opens.
     */
    public static void openLink(final String adId, final String title, final String msg, final String btn, int type) {
        // Type 1 skips the dialog; every other value, 0 included, asks first.
        if (type == 1) {
            open(adId);
            return;
        }
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog needs the activity in front, not the application context.
                new AlertDialog.Builder(App.get().getCurrentAct())
                        .setTitle(title)
                        .setMessage(msg)
                        .setPositiveButton(btn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                open(adId);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
    }

    /**
     * Opens the app's market page, to rate it.
     */
    public static void giveMePraise(String packName) {
        market(packName, null);
    }

    /**
     * Starts the app when installed; else opens its market page, or when no market takes it, shows
     * the tip tipMsg under typeTitle.
     */
    public static void openMarketOrTip(String packageName, String typeTitle, String tipMsg) {
        // An installed app always wins, so no store page opens for an app already present.
        if (ApkUtil.isInstalled(packageName)) {
            ApkUtil.launchApp(packageName, false);
        } else if (!openMarket(packageName, null)) {
            NoticeUtil.showNotice(tipMsg, App.get().getString(android.R.string.ok), typeTitle);
        }
    }

    public static boolean checkXiaoMiMarket() {
        return ApkUtil.isInstalled(C.Str.MARKET_XIAOMI_PACKAGE_NAME);
    }

    public static boolean checkSamsungMarket() {
        return ApkUtil.isInstalled(C.Str.MARKET_SAMSUNG_PACKAGE_NAME);
    }

    /**
     * Opens the app's page in an installed market other than Google Play, or in any market when
     * there is none.
     */
    public static void openOtherMarket(String packName) {
        // installedMarket skips Google Play and returns the first other installed market in
        // MARKETS order. When only Google Play or no market is installed it returns null, and any
        // market app may then take the intent.
        market(packName, installedMarket(C.Str.MARKET_GOOGLE_PACKAGE_NAME));
    }

    /**
     * Opens the package's page in the market app market (null: any market), or says there is none.
     */
    static void market(String packName, String market) {
        // When no app takes the intent, toasts the bridge_no_market string, which is "" if that
        // resource is missing.
        if (!openMarket(packName, market)) {
            ToastUtil.toastShort(UIUtil.getString("bridge_no_market"));
        }
    }

    private static boolean openMarket(String packName, String market) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packName));
        // A null market clears the target package, so the system may pick any app that handles the
        // market scheme.
        intent.setPackage(market);
        // This false result is what leads callers to the toast or the notice.
        return ApkUtil.start(intent, -1);
    }

    private static void open(String adId) {
        // Order matters. An installed package id launches first. An id containing "://" goes to
        // the browser. Anything else is taken as a package name for the store.
        if (ApkUtil.isInstalled(adId)) {
            ApkUtil.launchApp(adId, false);
        } else if (adId.contains("://")) {
            ApkUtil.openBrowser(adId, -1);
        } else {
            market(adId, null);
        }
    }

    /** The first installed market but except, or null. */
    private static String installedMarket(String except) {
        for (String market : MARKETS) {
            // equals against a null except is false for every market, so nothing is skipped; the
            // first hit in array order is returned.
            if (!market.equals(except) && ApkUtil.isInstalled(market)) {
                return market;
            }
        }
        return null;
    }
}
