package com.jalnoren.plugins.pao;

public class VideoOlPao {
    public static void playVideoList(String keys, String path, String children, String playNow, String giveup) {
        // GAP
    }

    public static void playSpecifiedCategoryVideoList(String videoListName, String type) {
        // GAP
    }
}
