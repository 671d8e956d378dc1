/*
 * Unpacks a zip file entry by entry into a folder next to it, creating folders for directory
 * entries and writing each file's bytes through BBFileUtil.
 */
package com.jalnoren.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {
    /**
     * Unpacks the zip at path into the folder packName beside it ("" unpacks beside it).
     */
    public static boolean unzip(String path, String packName) throws IOException {
        // For "/data/x/a.zip" and "res" the target is "/data/x/res"; an empty name targets
        // "/data/x" itself.
        File dest = new File(new File(path).getParentFile(), packName);
        ZipInputStream in = new ZipInputStream(new FileInputStream(path));
        try {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // The zip stream sits at this entry's data, so the write copies just this
                    // entry.
                    BBFileUtil.write(file, in);
                }
            }
        } finally {
            in.close();
        }
        // Failures surface as IOException, so a normal return is always true.
        return true;
    }
}
