package com.jalnoren.utils;

import android.graphics.Bitmap;

public class BitmapUtil {
    public static Bitmap getBitmapFromAssets(String path) {
        // GAP
        return null;
    }
}
