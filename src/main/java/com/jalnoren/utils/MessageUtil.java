/*
 * Logs a failure under the tag "Error" as class.method followed by the map's toString, e.g.
 * "Shop.buy {id=3}".
 */
package com.jalnoren.utils;

import java.util.Map;

/**
 * Reports a caught failure: the class, the method and the arguments that it failed on.
 */
public class MessageUtil {

    public static void error(String className, String method, Map<String, String> params) {
        LogUtil.e("Error", className + "." + method + " " + params);
    }
}
