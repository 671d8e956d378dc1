/*
 * Builds YouTube addresses and opens them with ACTION_VIEW through ApkUtil.openBrowser, so
 * whichever app claims the url, the YouTube app or a browser, shows it.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.ApkUtil;

/**
 * Opens YouTube videos and the app's channel in the YouTube app, or in the browser without it.
 */
public class YouTubePao {
    public static void playYouTuBeList(String videoId) {
        // Only playback asks for a result, under C.RequestCode.PLAY_YOUTUBE; the channel passes
        // -1, for which no result comes back.
        ApkUtil.openBrowser("https://www.youtube.com/watch?v=" + videoId, C.RequestCode.PLAY_YOUTUBE);
    }

    public static boolean isYouTubeInstalled() {
        return ApkUtil.isInstalled("com.google.android.youtube");
    }

    /** Opens the channel whose url the string youtube_channel holds. */
    public static void jumpYouTubeChannel() {
        ApkUtil.openBrowser(App.get().getString(R.string.youtube_channel), -1);
    }
}
