package com.jalnoren.plugins.pao;

public class UmPao {
    public static void ugStartLevel(String level) {
        // GAP
    }

    public static void ugFinishLevel(String level) {
        // GAP
    }

    public static void ugFailLevel(String level) {
        // GAP
    }

    public static void ugBuy(String item, int amount, float price) {
        // GAP
    }

    public static void ugUse(String item, int amount, float price) {
        // GAP
    }

    public static void ugBonus(float amount, int event) {
        // GAP
    }

    public static void ugBonus(String item, int amount, float price, int event) {
        // GAP
    }

    public static void ugOnProfileSignIn(String userId) {
        // GAP
    }

    public static void ugSetPlayerLevel(int level) {
        // GAP
    }
}
