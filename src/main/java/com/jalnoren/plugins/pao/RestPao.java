package com.jalnoren.plugins.pao;

public class RestPao {
    public static void showRest() {
        // GAP
    }
}
