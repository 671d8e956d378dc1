/*
 * Turns the three public share requests into one call to share, which builds a single ACTION_SEND
 * intent and shows it in a chooser over the current activity. The listener hears the result at
 * once, right after the chooser is started, not after the user picks anything.
 */
package com.jalnoren.plugins.pao;

import android.content.Intent;
import android.net.Uri;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.listeners.ShareListener;

/**
 * Shares through the system's share sheet, to whichever app the user picks there; the sheet tells
 * nothing of what happens next, so the platform types are not used.
 */
public class UmengSharePao {
    public static void shareOne(int type, String message, String content, String path, String name) {
        share(message, content, path, name, null);
    }

    public static void directShare(String message, String content, String path, String name, int type, ShareListener listener) {
        share(message, content, path, name, listener);
    }

    public static void openShareWithImagePath(int[] types, String message, String text, String url, String image, ShareListener listener) {
        // The text and url are joined with one space (text "Play", url "x" gives "Play x"), and
        // message serves as both subject and chooser title.
        share(message, text + " " + url, image, message, listener);
    }

    /**
     * Opens the share sheet, titled title, with the subject, the text and the image file at path
     * (put in the gallery so that other apps can read it), then tells the listener.
     */
    private static void share(String subject, String text, String path, String title, ShareListener listener) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text);
        boolean opened = true;
        if (path != null && !path.isEmpty()) {
            Uri image = AlbumPao.save(path);
            opened = image != null;
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, image);
        }
        if (opened) {
            App.get().getCurrentAct().startActivity(Intent.createChooser(send, title));
        }
        // SUCCESS only means the chooser was opened, not that anything was shared.
        if (listener != null) {
            listener.onResult(opened ? C.RequestState.SUCCESS : C.RequestState.FAIL);
        }
    }
}
