package com.jalnoren.plugins.interfaces;

import android.content.Intent;

/**
 * Shows the verify screen for a kind and place under a request code, and gets its result through
 * onActivityResult.
 */
public interface IVerify {
    void showVerify(int kind, int requestCode, String place);

    void onGameplayScene();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
