/*
 * Forwards results and the exit request straight to GameEngine, adding no checks or thread switch
 * of its own.
 */
package com.jalnoren.utils;

import com.jalnoren.engine.GameEngine;

/**
 * Hands results to the game engine that hosts the app.
 */
public class GameCallbackManager {

    /**
     * @param module   the engine object or Lua module that listens
     * @param function the function that takes the result
     * @param value    the result
     */
    public static void gameCallback(String module, String function, String value) {
        GameEngine.callback(module, function, value);
    }

    /**
     * Ends the game through the engine, not by finishing an activity here.
     */
    public static void cocos2dExitGame() {
        GameEngine.exitGame();
    }
}
