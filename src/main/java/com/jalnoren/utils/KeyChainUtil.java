/*
 * Keeps key/value strings in one Properties file that is loaded lazily into the values cache and
 * rewritten whole on each change. Every public method locks on the single instance, so the nested
 * calls from the real-time methods stay under one lock.
 */
package com.jalnoren.utils;

import com.jalnoren.app.C;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The keychain: values kept in the file "keychain" in the public folder {@link C.Path#PUBLIC_PATH}
 * that the maker's apps share, so they outlive the app's own data and reach its other apps. The
 * file is read once and every change is written back at once; the real-time calls read the file
 * again first, to see what another app wrote meanwhile. A missing key gives "".
 */
public class KeyChainUtil {
    private static final KeyChainUtil instance = new KeyChainUtil();

    private final File file = new File(C.Path.PUBLIC_PATH, "keychain");
    private Properties values;

    public static KeyChainUtil get() {
        return instance;
    }

    /**
     * The whole cached set is written back, not just this key.
     */
    public synchronized void setKeyChain(String key, String value) {
        values().setProperty(key, value);
        save();
    }

    public synchronized String getKeyChain(String key) {
        return values().getProperty(key, "");
    }

    /**
     * Returns whether the key existed; the file is rewritten even when nothing was removed.
     */
    public synchronized boolean deleteKeyChain(String key) {
        boolean had = values().remove(key) != null;
        save();
        return had;
    }

    public synchronized void writeRealTime(String key, String value) {
        // Dropping the cache makes values() reload the file, so keys another app wrote meanwhile
        // survive when the whole set is stored again.
        values = null;
        setKeyChain(key, value);
    }

    public synchronized String readRealTime(String key) {
        // Same reload, so the read sees the file as it is now rather than the cached copy.
        values = null;
        return getKeyChain(key);
    }

    /**
     * Loads the file on first use after a reset; a missing file leaves an empty set, so reads give
     * "" and the next save creates the file.
     */
    private Properties values() {
        if (values == null) {
            values = new Properties();
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                values.load(in);
            } catch (IOException e) {
                // no keychain yet
            } finally {
                IOUtil.close(in);
            }
        }
        return values;
    }

    private void save() {
        FileOutputStream out = null;
        try {
            // Creates the shared folder when it isn't there yet, since the output stream can't
            // create it.
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            // A null comment adds no header text of our own before the entries.
            values.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtil.close(out);
        }
    }
}
