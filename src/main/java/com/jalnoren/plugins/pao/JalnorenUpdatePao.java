package com.jalnoren.plugins.pao;

public class JalnorenUpdatePao {
    public static final JalnorenUpdatePao INSTANCE = new JalnorenUpdatePao();

    public boolean isUpdate() {
        // GAP
        return false;
    }

    public void launchJalnorenUpdate() {
        // GAP
    }
}
