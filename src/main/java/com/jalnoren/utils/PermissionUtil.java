/*
 * Tells whether the app, or the process calling into it, holds the given permission, by comparing
 * the check with PERMISSION_GRANTED.
 */
package com.jalnoren.utils;

import android.content.pm.PackageManager;

import com.jalnoren.app.App;

public class PermissionUtil {
    public static boolean hasPermission(String permission) {
        return App.get().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
