package com.jalnoren.plugins.pao;

public class RecordPao {
    public static boolean canRecord() {
        // GAP
        return false;
    }

    public static void startRecord(String path, float callbackInterval, float callbackStart, float callbackEnd) {
        // GAP
    }

    public static void stopRecord() {
        // GAP
    }

    public static void playRecord(String path) {
        // GAP
    }

    public static void stopPlayRecord() {
        // GAP
    }

    public static float recordAveragePower() {
        // GAP
        return 0;
    }

    public static void startMuteListen() {
        // GAP
    }

    public static boolean isMuteListen() {
        // GAP
        return false;
    }

    public static void onlyMicVolumeListen() {
        // GAP
    }

    public static void stopMuteListen() {
        // GAP
    }
}
