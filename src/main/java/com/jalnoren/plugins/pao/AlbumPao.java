/*
 * Connects the game to the device gallery in two directions. openAlbum starts the system picker;
 * its result must be passed to onActivityResult, which copies the chosen image into the app's
 * files and reports the path or FAIL through the game callback. saveImageToAlbum adds a new
 * gallery entry named after a file and streams the file's bytes into it.
 */
package com.jalnoren.plugins.pao;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.BBFileUtil;
import com.jalnoren.utils.GameCallbackManager;
import com.jalnoren.utils.IOUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.UIUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * The device's gallery: picking a picture from it and saving one into it.
 */
public class AlbumPao {
    /** Opens the gallery to pick a picture; it comes back for C.RequestCode.REQUEST_ALBUM. */
    public static void openAlbum() {
        // The picker lists external-storage images, and the result arrives tagged with
        // REQUEST_ALBUM.
        UIUtil.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                C.RequestCode.REQUEST_ALBUM);
    }

    /** Copies the picture picked for REQUEST_ALBUM into the app's files and hands its path to the game, or FAIL. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so this can receive every activity result safely.
        if (requestCode == C.RequestCode.REQUEST_ALBUM) {
            // A cancelled pick never calls copy, so data, which may be null then, is not touched.
            String path = resultCode == Activity.RESULT_OK ? copy(data) : null;
            GameCallbackManager.gameCallback("ALBUM_CALLBACK", "GLOBAL_ALBUM_CALLBACK", path == null ? C.RequestState.FAIL : path);
        }
    }

    /** Copies the picked picture to the file "album" of the app's files; gives its path, or null when that fails. */
    static String copy(Intent data) {
        // Always the same file name, so each pick overwrites the previous one; the game must use
        // the path before the next pick.
        File file = new File(App.get().getFilesDir(), "album");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = App.get().getContentResolver().openInputStream(data.getData());
            // Creates or truncates the target before copying, so a failed copy can leave a partial
            // file while the game still receives FAIL.
            out = new FileOutputStream(file);
            BBFileUtil.copy(in, out);
            // Returned only after the whole stream has been copied.
            return file.getPath();
        } catch (Exception e) {
            LogUtil.e("AlbumPao", "pick " + data + ": " + e);
            return null;
        } finally {
            // Runs whether the copy succeeded or failed, so neither stream stays open.
            IOUtil.close(in);
            IOUtil.close(out);
        }
    }

    /**
     * Drops the returned uri, so the game learns nothing about success here; failures only reach
     * the log.
     */
    public static void saveImageToAlbum(String path) {
        save(path);
    }

    /** Copies the image file into the gallery; gives its gallery uri, or null when that fails. */
    static Uri save(String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The MIME type is guessed from the file extension; for example "a.png" gives "image/png".
        // An unknown extension gives null.
        values.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
        ContentResolver resolver = App.get().getContentResolver();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(file);
            // The gallery entry is created before any bytes are written to it.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            out = resolver.openOutputStream(uri);
            BBFileUtil.copy(in, out);
            // A non-null return means the whole file was copied into the entry.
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
