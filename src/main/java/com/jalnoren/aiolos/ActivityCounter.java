/*
 * Keeps a static counter that increment and decrement change; isActive reports true while it is
 * above zero.
 */
package com.jalnoren.aiolos;

import android.content.Context;

/**
 * 用来统计当前应用是处于启动状态还是退出了
 */
class ActivityCounter {
    private static int activeCount = 0;

    //判断当前应用是否处于活跃状态
    public static boolean isActive(Context context) {
        return activeCount > 0;
    }

    public static void increment() {
        activeCount++;
    }

    public static void decrement() {
        activeCount--;
    }
}
