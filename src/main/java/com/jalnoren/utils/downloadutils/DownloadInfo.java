/*
 * Holds the state that DownloadManager shares between the caller's thread and a pool thread. url
 * and state are volatile because pause, remove and info() write them while fetch reads them in its
 * copy loop.
 */
package com.jalnoren.utils.downloadutils;

/**
 * One download: where from, where to, the key its progress is kept under and how far it got.
 */
public class DownloadInfo {
    public static final int WAIT = 1;
    public static final int PAUSE = 3;
    public static final int FAIL = 4;
    public static final int COMPLETE = 5;
    public static final int CANCEL = 6;
    /**
     * The server answered and the bytes are coming.
     */
    public static final int START = 7;

    public final String path;
    public final String key;
    public volatile String url;
    public volatile int state;
    /**
     * Percent done, -1 after a failure.
     */
    public int progress;

    public int errorCode;

    public String errorInfo;

    DownloadManager.DownloadListener listener;

    DownloadInfo(String path, String key) {
        this.path = path;
        this.key = key;
    }

    /**
     * True for WAIT and START, so a request for a download that is queued or transferring is
     * turned away by dlJarWithPool.
     */
    boolean running() {
        return state == WAIT || state == START;
    }
}
