/*
 * Subclasses f with a constructor that forwards the host context, and two overrides, do__7 and
 * if__3, that pass every argument to the superclass unchanged and return its result, adding no
 * behaviour of their own.
 */
package com.jalnoren.plugin.replugin.callback;

import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.f;

public class ActivityInterceptor extends f {

    public ActivityInterceptor(Context hostContext) {
        super(hostContext);
    }

    @Override
    public boolean do__7(Context context, String pluginName, Intent intent,
                         int hookWay) {
        return super.do__7(context, pluginName, intent, hookWay);
    }

    @Override
    public boolean if__3(Context context, String pluginName, Intent intent,
                         int requestCode) {
        return super.if__3(context, pluginName, intent, requestCode);
    }
}
