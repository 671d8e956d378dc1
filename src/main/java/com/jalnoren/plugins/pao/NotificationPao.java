package com.jalnoren.plugins.pao;

public class NotificationPao {
    public static void createNotification() {
        // GAP
    }
}
