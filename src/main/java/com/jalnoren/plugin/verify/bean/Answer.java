package com.jalnoren.plugin.verify.bean;

import android.graphics.Bitmap;

public class Answer {
    public Bitmap getBitmap() {
        // GAP
        return null;
    }
}
