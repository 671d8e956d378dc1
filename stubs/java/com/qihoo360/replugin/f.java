package com.qihoo360.replugin;

import android.content.Context;
import android.content.Intent;

// GAP
public class f {
    public f(Context hostContext) {
    }

    public boolean do__7(Context context, String pluginName, Intent intent, int hookWay) {
        return false;
    }

    public boolean if__3(Context context, String pluginName, Intent intent, int requestCode) {
        return false;
    }
}
