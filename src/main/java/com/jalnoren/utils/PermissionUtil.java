package com.jalnoren.utils;

public class PermissionUtil {
    public static boolean hasPermission(String permission) {
        // GAP
        return false;
    }
}
