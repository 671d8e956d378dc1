/*
 * DataManager passes BaseInfo.host through decrypt with a decoded key to build its upload URL, and
 * as written that URL starts with the host exactly as BaseInfo stored it.
 */
package com.jalnoren.aiolos;

/**
 * Stand-in for the SDK's hiding of its own values: decode and decrypt hand their input on
 * unchanged and decode nothing. BaseInfo.host already holds the plain host from a setting.
 */
class CryptoUtil {
    public static String decode(String data) {
        return data;
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
