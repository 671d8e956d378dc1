package com.jalnoren.utils;

import java.io.IOException;

public class ZipUtil {
    public static boolean unzip(String path, String packName) throws IOException {
        // GAP
        return false;
    }
}
