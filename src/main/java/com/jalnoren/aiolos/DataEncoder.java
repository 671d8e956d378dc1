/*
 * Turns the upload JSON into the string that DataManager sends in the "data" form field.
 */
package com.jalnoren.aiolos;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

class DataEncoder {
    /**
     * The upload protocol's payload encoding: Base64 of the UTF-8 JSON.
     */
    public static String encode(String data) {
        // NO_WRAP keeps the Base64 on one line, with no line breaks inside the form value.
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
