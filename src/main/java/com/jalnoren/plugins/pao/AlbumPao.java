package com.jalnoren.plugins.pao;

public class AlbumPao {
    public static void openAlbum() {
        // GAP
    }

    public static void saveImageToAlbum(String path) {
        // GAP
    }
}
