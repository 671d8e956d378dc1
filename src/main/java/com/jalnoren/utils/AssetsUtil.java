/*
 * Reads the APK's assets through the application's AssetManager: checks that a file opens, reads
 * one whole into bytes, and walks a folder tree into a JSON array of file paths.
 */
package com.jalnoren.utils;

import android.content.res.AssetManager;

import com.jalnoren.app.App;

import org.json.JSONArray;

import java.io.IOException;
import java.io.InputStream;

/**
 * The APK's assets; paths are relative to the assets root.
 */
public class AssetsUtil {
    public static boolean existsAssets(String path) {
        try {
            // Opening and closing at once tests that the asset can be opened without reading it.
            App.get().getAssets().open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The paths of all files under the asset folder path, its subfolders included, as a JSON array.
     */
    public static String filepathes(String path) {
        JSONArray files = new JSONArray();
        try {
            // An IOException partway leaves the paths collected so far in the returned array.
            addFiles(App.get().getAssets(), path, files);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return files.toString();
    }

    public static byte[] readFormAssets(String path) {
        InputStream in = null;
        try {
            in = App.get().getAssets().open(path);
            return BBFileUtil.read(in);
        } catch (IOException e) {
            // null, not an exception, tells the caller the asset could not be read.
            return null;
        } finally {
            IOUtil.close(in);
        }
    }

    private static void addFiles(AssetManager assets, String path, JSONArray files) throws IOException {
        for (String name : assets.list(path)) {
            // The empty path means the root, so no leading slash is added; path "img" and name
            // "a.png" give "img/a.png".
            String child = path.isEmpty() ? name : path + "/" + name;
            // A name that lists children is walked as a folder; the list of a file, or of an empty
            // folder, is empty, so both are added as file paths.
            if (assets.list(child).length > 0) {
                addFiles(assets, child, files);
            } else {
                files.put(child);
            }
        }
    }
}
