/*
 * Decodes an image from the app's assets into a Bitmap, closing the asset stream in every case and
 * logging the path when the asset can't be opened.
 */
package com.jalnoren.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalnoren.app.App;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    /**
     * The image at that path in the assets, or null when there is none.
     */
    public static Bitmap getBitmapFromAssets(String path) {
        InputStream in = null;
        try {
            in = App.get().getAssets().open(path);
            // BitmapFactory also gives null when the bytes open but can't be decoded, so callers
            // see null in both cases.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            LogUtil.e("no asset image " + path);
            return null;
        } finally {
            IOUtil.close(in);
        }
    }
}
