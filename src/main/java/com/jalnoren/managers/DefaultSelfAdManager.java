package com.jalnoren.managers;

public class DefaultSelfAdManager {
    private static final DefaultSelfAdManager instance = new DefaultSelfAdManager();

    public static DefaultSelfAdManager get() {
        return instance;
    }

    public String getIntroduction() {
        // GAP
        return "";
    }
}
