package com.jalnoren.plugins.pao;

public class VideoViewPao {
    public static void playBoxMovie(String url, int type) {
        // GAP
    }

    public static void playLocalVideo(String keys) {
        // GAP
    }
}
