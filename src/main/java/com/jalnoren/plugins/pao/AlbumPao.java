package com.jalnoren.plugins.pao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.BBFileUtil;
import com.jalnoren.utils.IOUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.UIUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * The device's gallery: picking a picture from it and saving one into it.
 */
public class AlbumPao {
    /** Opens the gallery to pick a picture; it comes back for C.RequestCode.REQUEST_ALBUM. */
    public static void openAlbum() {
        UIUtil.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                C.RequestCode.REQUEST_ALBUM);
    }

    public static void saveImageToAlbum(String path) {
        save(path);
    }

    /** Copies the image file into the gallery; gives its gallery uri, or null when that fails. */
    static Uri save(String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
        ContentResolver resolver = App.get().getContentResolver();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(file);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            out = resolver.openOutputStream(uri);
            BBFileUtil.copy(in, out);
            return uri;
        } catch (Exception e) {
            LogUtil.e("AlbumPao", "save " + path + ": " + e);
            return null;
        } finally {
            IOUtil.close(in);
            IOUtil.close(out);
        }
    }
}
