package com.jalnoren.plugins.pao;

public class ScenePausePao {
    public static void showPauseScene() {
        // GAP
    }
}
