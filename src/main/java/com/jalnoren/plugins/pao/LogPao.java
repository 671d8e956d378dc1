/*
 * Appends game log lines to a per-day file in the app's files folder and echoes each line to the
 * listeners registered by package.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.listeners.LogFuncListener;
import com.jalnoren.utils.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The game's log: one file a day, log_yyyyMMdd.txt under the app's files folder.
 */
public class LogPao {
    private static final Map<String, LogFuncListener> functions = new HashMap<>();

    /**
     * Appends the line "yyyy-MM-dd HH:mm:ss level/type: content" to today's file and hands it
     * to every registered function.
     */
    public static void addGameLog(String level, String content, int type) {
        // One timestamp serves both the line and the file name, so a line written around midnight
        // lands in the file of its own day.
        Date now = new Date();
        // Locale.US keeps ASCII digits whatever the device language. Level "E", type 2 and content
        // "boot" give a line ending in "E/2: boot".
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now)
                + " " + level + "/" + type + ": " + content;
        File file = new File(App.get().getFilesDir(), C.Normal.LOG_PLUGIN_PREFIX
                + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt");
        // Append mode keeps the day's earlier lines.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            LogUtil.e("LogPao", e.toString());
        }
        // Listeners get the line even when the file write failed.
        for (LogFuncListener function : functions.values()) {
            function.onLog(line);
        }
    }

    /**
     * Registers the function for the package; a later one for the same package takes its place.
     */
    public static void addFunction(String pkg, LogFuncListener listener) {
        functions.put(pkg, listener);
    }
}
