package com.jalnoren.utils;

public class UserUtil {
    public static String getUserAge() {
        // GAP
        return "";
    }

    public static void joinQQGroup() {
        // GAP
    }
}
