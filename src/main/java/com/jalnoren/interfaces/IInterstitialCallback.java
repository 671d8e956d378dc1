package com.jalnoren.interfaces;

/**
 * Each report names its network: load success or failure, and analytics key and status pairs.
 */
public interface IInterstitialCallback {
    void sendUmAdKey(String network, String status);

    void loadSuccess(String network);

    void loadFailure(String network);
}
