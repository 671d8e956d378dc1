/*
 * Each call appends one space-joined line to received.
 */
package com.jalnoren.engine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game engine (Cocos2d-x Lua bridge / Unity player) that hosts the app: it only
 * records what the app hands to it, one line each.
 */
public final class GameEngine {

    public static final List<String> received = new CopyOnWriteArrayList<>();

    public static void callback(String module, String function, String value) {
        received.add("callback " + module + " " + function + " " + value);
    }

    public static void exitGame() {
        received.add("exitGame");
    }
}
