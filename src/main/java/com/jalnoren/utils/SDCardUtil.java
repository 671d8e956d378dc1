/*
 * Reports on, and removes, files under the external storage root, resolving every given path
 * against that root.
 */
package com.jalnoren.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * The external storage ("SD card"). Paths given here are relative to its root.
 */
public class SDCardUtil {
    public static String getSDPATH() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean checkFileExist(String path) {
        // new File(root, path) joins the two with a separator, so path needs no leading slash.
        return new File(getSDPATH(), path).exists();
    }

    public static void deleteDir4SDCard(String path) {
        BBFileUtil.removeDirectory(new File(getSDPATH(), path).getPath());
    }

    /**
     * Free bytes, as a decimal string (a long: it may pass the int range).
     */
    public static String getSDAvailableSize() {
        // StatFs counts the bytes free to the app; 12 GiB gives "12884901888", beyond the int
        // range.
        return String.valueOf(new StatFs(getSDPATH()).getAvailableBytes());
    }

    public static String getSDTotalSize() {
        // Whole size in bytes, also as a string.
        return String.valueOf(new StatFs(getSDPATH()).getTotalBytes());
    }
}
