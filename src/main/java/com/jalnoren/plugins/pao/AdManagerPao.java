/*
 * Banner and open-screen calls only write a trace log line with their argument. Nothing is shown
 * and nothing calls back.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.utils.LogUtil;

/**
 * Stand-in for the banner and open-screen ads: no ad service is in this build, so the calls are
 * logged.
 */
public class AdManagerPao {
    public static void addBanner(int align) {
        LogUtil.t("addBanner " + align);
    }

    public static void removeBanner() {
        LogUtil.t("removeBanner");
    }

    public static void showOpenScreen() {
        LogUtil.t("showOpenScreen");
    }
}
