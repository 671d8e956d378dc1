package com.jalnoren.plugins.pao;

import com.jalnoren.listeners.LogFuncListener;

public class LogPao {
    public static void addGameLog(String level, String content, int type) {
        // GAP
    }

    public static void addFunction(String pkg, LogFuncListener listener) {
        // GAP
    }
}
