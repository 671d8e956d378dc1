/*
 * Reads one value from the app's cached manifest meta-data, giving "" for a missing key.
 */
package com.jalnoren.utils;

import com.jalnoren.app.App;

/**
 * Meta-data that would read as a number is written in the manifest as "KEY_value"; this returns
 * the value with that "KEY_" prefix taken off.
 */
public class ManifestUtil {

    public static String getValueWithSubString(String key) {
        Object value = App.get().METADATA.get(key);
        if (value == null) {
            return "";
        }
        String str = value.toString();
        // With key "CHANNEL", the value "CHANNEL_42" gives "42"; a value without that prefix is
        // returned unchanged.
        return str.startsWith(key + "_") ? str.substring(key.length() + 1) : str;
    }
}
