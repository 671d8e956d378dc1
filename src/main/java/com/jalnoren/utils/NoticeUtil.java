package com.jalnoren.utils;

public class NoticeUtil {
    public static void showNotice(String content, String label, String title) {
        // GAP
    }
}
