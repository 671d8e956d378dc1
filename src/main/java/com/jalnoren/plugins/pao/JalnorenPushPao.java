/*
 * Turns a push ad's texts and image files into a notification through NotificationPao.
 */
package com.jalnoren.plugins.pao;

import android.graphics.BitmapFactory;

import com.jalnoren.app.C;

/**
 * The app's own push ads, shown as a notification.
 */
public class JalnorenPushPao {
    /**
     * @param imgList comma-separated image files; the first is shown large
     * @param icon    image file of the notification's icon
     */
    public static void showJalnorenPushAd(String title, String text, String imgList, String icon) {
        // A file that can't be decoded gives null, leaving the notification without that image.
        // The fixed id means a new push replaces the previous one. For "a.png,b.png" only a.png is
        // shown.
        NotificationPao.show(C.RequestCode.SHOW_BABYBUSPUSH, title, text, BitmapFactory.decodeFile(icon),
                BitmapFactory.decodeFile(imgList.split(",")[0]));
    }
}
