package com.jalnoren.plugins.pao;

public class AccountPao {
    public static void signIn() {
        // GAP
    }

    public static void signOut() {
        // GAP
    }
}
