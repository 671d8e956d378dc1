/*
 * Keeps at most one full-screen VideoView, held in the static view, which show creates over the
 * current activity and close stops and removes. play moves the work onto the UI thread; show first
 * closes any view already playing, then wires the listeners that advance, stop or dismiss it.
 * Every end path goes through close, which clears view so a later call starts fresh.
 */
package com.jalnoren.plugins.pao;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.jalnoren.app.App;
import com.jalnoren.utils.UIUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Plays videos (paths or urls) one after another in a full-screen VideoView over the current
 * activity; the end of the last one, an error or a tap closes it.
 */
public class VideoViewPao {
    /**
     * The one view on screen, or null; read and written only by show and close, which run on the
     * UI thread.
     */
    private static VideoView view;

    public static void playBoxMovie(String url, int type) {
        play(Arrays.asList(url), 0);
    }

    /** Plays the comma-separated local video paths in turn. */
    public static void playLocalVideo(String keys) {
        // For example "a.mp4,b.mp4" plays a.mp4 and then b.mp4.
        play(Arrays.asList(keys.split(",")), 0);
    }

    /** Plays on the UI thread, whichever thread calls. */
    static void play(final List<String> videos, final int first) {
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show(videos, first);
            }
        });
    }

    private static void show(final List<String> videos, int first) {
        // Closing first keeps a second call from stacking another view on top of the first.
        close();
        Activity activity = App.get().getCurrentAct();
        final VideoView video = new VideoView(activity);
        // The position lives in a one-element array so the completion listener can advance it;
        // first must be a valid index into videos.
        final int[] at = {first};
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With two videos starting at 0, the first completion moves to 1 and plays it; the
                // second raises at[0] to 2, equal to the size, and closes.
                if (++at[0] < videos.size()) {
                    video.setVideoPath(videos.get(at[0]));
                    video.start();
                } else {
                    close();
                }
            }
        });
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                close();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        activity.addContentView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Stored before playback starts, so a tap or an error during start finds the view to
        // close.
        view = video;
        video.setVideoPath(videos.get(first));
        video.start();
    }

    private static void close() {
        if (view != null) {
            view.stopPlayback();
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }
}
