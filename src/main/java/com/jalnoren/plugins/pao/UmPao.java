/*
 * Forwards each of the game's statistics calls to UmengEvents.game under a fixed event name, with
 * the arguments in the order received and no checks or state of its own. Both ugBonus overloads
 * send under "bonus" and differ only in the arguments that follow the name.
 */
package com.jalnoren.plugins.pao;

import com.umeng.UmengEvents;

/**
 * The game's level, item and player records, handed to Umeng's game statistics.
 */
public class UmPao {
    public static void ugStartLevel(String level) {
        UmengEvents.game("startLevel", level);
    }

    public static void ugFinishLevel(String level) {
        UmengEvents.game("finishLevel", level);
    }

    public static void ugFailLevel(String level) {
        UmengEvents.game("failLevel", level);
    }

    public static void ugBuy(String item, int amount, float price) {
        UmengEvents.game("buy", item, amount, price);
    }

    public static void ugUse(String item, int amount, float price) {
        UmengEvents.game("use", item, amount, price);
    }

    public static void ugBonus(float amount, int event) {
        UmengEvents.game("bonus", amount, event);
    }

    public static void ugBonus(String item, int amount, float price, int event) {
        UmengEvents.game("bonus", item, amount, price, event);
    }

    public static void ugOnProfileSignIn(String userId) {
        UmengEvents.game("signIn", userId);
    }

    public static void ugSetPlayerLevel(int level) {
        UmengEvents.game("playerLevel", level);
    }
}
