/*
 * Forwards every call unchanged to the same-named BBAdSystemPao method. Ad data and show counts
 * written through either class are therefore read back by both, and any change to their behaviour
 * belongs in BBAdSystemPao.
 */
package com.jalnoren.plugins.pao;

/**
 * The ad data of international builds: kept in the same store, with the same show counts, as
 * BBAdSystemPao's.
 */
public class GoogleAdPao {
    public static String getADData(String key) {
        return BBAdSystemPao.getADData(key);
    }

    public static void writeShowTime(String key, String time, String num) {
        BBAdSystemPao.writeShowTime(key, time, num);
    }

    public static String getShowTime(String key) {
        return BBAdSystemPao.getShowTime(key);
    }

    public static String getDefaultData(String params) {
        return BBAdSystemPao.getDefaultData(params);
    }

    public static void handleLocalData(String message) {
        BBAdSystemPao.handleLocalData(message);
    }
}
