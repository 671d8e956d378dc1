/*
 * Holds one answer as its rendered picture, fixed at construction. The view only displays it.
 */
package com.jalnoren.plugin.verify.bean;

import android.graphics.Bitmap;

/**
 * One answer as the picture shown on its button.
 */
public class Answer {
    private final Bitmap bitmap;

    public Answer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
