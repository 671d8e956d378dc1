/*
 * Reads, writes, copies and deletes the game's files in the external sdcard dir, the internal
 * files dir and the assets. Reading and writing both pass through copy, which moves bytes in 8 KiB
 * chunks and leaves closing to its caller; each caller opens and closes its own streams. Errors
 * are mostly swallowed: readers return null, writers print the stack trace.
 */
package com.jalnoren.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.jalnoren.app.App;
import com.jalnoren.app.C;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Files of the game. "Sdcard dir" is the app's folder on external storage
 * ({@link C.Path#SDCARD_SELF_PATH}), "files dir" its internal one; names there are relative.
 */
public class BBFileUtil {
    /** The IEND chunk that closes every complete PNG: length 0, type, CRC. */
    private static final byte[] IEND = {0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xAE, 0x42, 0x60, (byte) 0x82};

    /**
     * Copies the asset fileName to the folder path as targetFileName.
     */
    public static void copyAssets(String fileName, String path, String targetFileName) {
        InputStream in = null;
        try {
            in = App.get().getAssets().open(fileName);
            // write closes the output; the asset stream is closed in finally even when the copy
            // fails.
            write(new File(path, targetFileName), in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtil.close(in);
        }
    }

    /**
     * Shows the file in the app that views its type.
     */
    public static void open(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The mime type comes from the path's extension; an extension the map does not know gives
        // a null type.
        intent.setDataAndType(Uri.fromFile(new File(path)),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path)));
        // -1 asks for no result; with no app for the type nothing opens.
        ApkUtil.start(intent, -1);
    }

    public static boolean removeFile(String path) {
        // Deletes files and empty folders only; a folder with contents stays and gives false.
        return new File(path).delete();
    }

    /**
     * Deletes the folder with all it holds; true when it is gone.
     */
    public static boolean removeDirectory(String path) {
        File dir = new File(path);
        // listFiles is null for a plain file or an unreadable folder, so a file path is simply
        // deleted by the last step.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first so the folder is empty by the time it is deleted; their
                // results are not checked, so one failure shows only as false from the final
                // delete.
                removeDirectory(child.getPath());
            }
        }
        return dir.delete();
    }

    /**
     * True when the file ends with the PNG's closing IEND chunk, i.e. was written to its end.
     */
    public static boolean isCompletePng(String path) {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(path, "r");
            byte[] tail = new byte[IEND.length];
            // A file shorter than the 12-byte chunk gives a negative position, which seek rejects
            // with an IOException, so it counts as incomplete.
            file.seek(file.length() - tail.length);
            file.readFully(tail);
            return Arrays.equals(tail, IEND);
        } catch (IOException e) {
            // A missing or unreadable file also ends here as incomplete.
            return false;
        } finally {
            IOUtil.close(file);
        }
    }

    public static boolean checkFileInSdcardDir(String fileName) throws IOException {
        return new File(C.Path.SDCARD_SELF_PATH, fileName).exists();
    }

    public static boolean checkFileInFilesDir(String fileName) {
        return new File(App.get().getFilesDir(), fileName).exists();
    }

    public static byte[] readFromSdcardDir(String fileName) {
        return read(new File(C.Path.SDCARD_SELF_PATH, fileName));
    }

    public static byte[] readFromFilesDir(String fileName) {
        return read(new File(App.get().getFilesDir(), fileName));
    }

    public static void writeToFilesDir(String fileName, byte[] bytes) {
        try {
            write(new File(App.get().getFilesDir(), fileName), new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file's bytes, or null when it can't be read. */
    private static byte[] read(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return read(in);
        } catch (IOException e) {
            return null;
        } finally {
            IOUtil.close(in);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    /** Writes the stream to the file, making its folders. */
    static void write(File file, InputStream in) throws IOException {
        // Creates missing parent folders first, so the file can open in a path that did not exist
        // yet.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            copy(in, out);
        } finally {
            out.close();
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop; only the n bytes filled
        // each time are written.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
