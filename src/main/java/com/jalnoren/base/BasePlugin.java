/*
 * Base class whose no-op hooks let a plugin override only the callbacks it needs.
 */
package com.jalnoren.base;

import android.content.Intent;

/**
 * Superclass of the plugins: lifecycle hooks that PluginManager hands on, each empty by default.
 */
public class BasePlugin {

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onGameplayScene() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
