/*
 * showNative only writes a trace log line; no ad appears and nothing calls back.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.utils.LogUtil;

/**
 * Stand-in for the native ads of an outside ad service that this build does not hold: the call
 * is logged.
 */
public class AppodealPao {
    public static void showNative() {
        LogUtil.t("showNative");
    }
}
