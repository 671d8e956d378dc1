package com.jalnoren.plugins.pao;

public class YouTubePao {
    public static void playYouTuBeList(String videoId) {
        // GAP
    }

    public static boolean isYouTubeInstalled() {
        // GAP
        return false;
    }

    public static void jumpYouTubeChannel() {
        // GAP
    }
}
