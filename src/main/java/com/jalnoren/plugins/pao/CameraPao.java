package com.jalnoren.plugins.pao;

public class CameraPao {
    public static boolean hasCamera() {
        // GAP
        return false;
    }

    public static boolean canSwitchCamera() {
        // GAP
        return false;
    }

    public static void switchCamera(int position) {
        // GAP
    }

    public static int getCamarePosition() {
        // GAP
        return 0;
    }

    public static boolean isCameraOpen() {
        // GAP
        return false;
    }

    public static void openCamera(int width) {
        // GAP
    }

    public static void closeCamera() {
        // GAP
    }

    public static void photograph() {
        // GAP
    }
}
