/*
 * An interstitial ad source. init hands over the callback that receives load results, and isLoaded
 * tells whether show has an ad to display.
 */
package com.jalnoren.interfaces;

public interface IInterstitial {
    boolean check();

    void init(IInterstitialCallback callback, String adType, String key, String clientId);

    void show(String adType);

    boolean isLoaded();
}
