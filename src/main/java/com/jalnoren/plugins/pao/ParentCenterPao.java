package com.jalnoren.plugins.pao;

public class ParentCenterPao {
    public static void exitGameEvents() {
        // GAP
    }

    public static void showParentCenter(String from) {
        // GAP
    }

    public static String getPersonalizedSchedule() {
        // GAP
        return "";
    }

    public static void updateTakeEffect(String info) {
        // GAP
    }

    public static String isShowTreasureChest() {
        // GAP
        return "";
    }

    public static String showUpdateBabyInfoDialog() {
        // GAP
        return "";
    }
}
