package com.jalnoren.plugin.verify.presenter;

import com.jalnoren.plugin.verify.view.VerifyView;

public class VerifyPresenter {
    public VerifyPresenter(int kind, String place, VerifyView view) {
    }

    public void loadQuestion() {
        // GAP
    }

    public void refreshQuestion() {
        // GAP
    }

    public void onAnswerSelected(int viewId) {
        // GAP
    }

    public void onCloseClicked() {
        // GAP
    }

    public void onResume() {
        // GAP
    }

    public void onPause() {
        // GAP
    }
}
