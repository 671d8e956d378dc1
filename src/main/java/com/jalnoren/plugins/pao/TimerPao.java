package com.jalnoren.plugins.pao;

public class TimerPao {
    public static void intoRest() {
        // GAP
    }
}
