/*
 * Implementations run once for every log line and receive it unchanged.
 */
package com.jalnoren.listeners;

/**
 * A function registered with LogPao.addFunction: it is handed every game log line written.
 */
public interface LogFuncListener {

    void onLog(String line);
}
