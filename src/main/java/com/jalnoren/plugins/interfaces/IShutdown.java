package com.jalnoren.plugins.interfaces;

/**
 * Opens the exit confirmation dialog of the game.
 */
public interface IShutdown {
    void showExitGameDialog();
}
