package com.jalnoren.plugins.pao;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.UIUtil;

/**
 * Opens YouTube videos and the app's channel in the YouTube app, or in the browser without it.
 */
public class YouTubePao {
    public static void playYouTuBeList(String videoId) {
        UIUtil.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)),
                C.RequestCode.PLAY_YOUTUBE);
    }

    public static boolean isYouTubeInstalled() {
        try {
            App.get().getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the channel whose url the string youtube_channel holds. */
    public static void jumpYouTubeChannel() {
        App.get().getCurrentAct().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(App.get().getString(R.string.youtube_channel))));
    }
}
