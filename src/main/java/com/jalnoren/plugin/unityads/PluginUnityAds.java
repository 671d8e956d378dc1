/*
 * Wraps the Unity Ads SDK as an interstitial network that reports at most one load result per init
 * to the supplied callback. init stores the callback, clears callbackSent, starts the SDK with the
 * given key or the manifest game id, and schedules a check eight seconds later. The first to fire
 * among the SDK ready listener, the SDK error listener and the delayed isLoaded() check sends
 * loadSuccess or loadFailure. It then sets callbackSent, which silences the others.
 */
package com.jalnoren.plugin.unityads;

import android.text.TextUtils;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.base.BasePlugin;
import com.jalnoren.interfaces.IInterstitial;
import com.jalnoren.interfaces.IInterstitialCallback;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.ManifestUtil;
import com.jalnoren.utils.UIUtil;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class PluginUnityAds extends BasePlugin implements IInterstitial {
    private static final String NETWORK_NAME = "UnityAds";
    private IInterstitialCallback callback;
    /**
     * Shared by the SDK listener and the delayed check, and reset on every init so a fresh init
     * can report again.
     */
    private boolean callbackSent = false;

    @Override
    public boolean check() {
        // The network counts as usable only when the manifest holds a non-empty Unity Ads game id.
        return !TextUtils.isEmpty(getGameId());
    }

    @Override
    public void init(IInterstitialCallback callback, String adType, String key, String clientId) {
        this.callback = callback;
        this.callbackSent = false;
        LogUtil.inter("UnityAds init");
        // A null or empty key falls back to the manifest game id, and a different status string is
        // sent so the two cases can be told apart.
        if (TextUtils.isEmpty(key)) {
            key = getGameId();
            callback.sendUmAdKey(NETWORK_NAME, "key为空");
        } else {
            callback.sendUmAdKey(NETWORK_NAME, "正常");
        }
        initAds(key);
        scheduleLoadCheck();
    }

    /**
     * 8 秒后检查 isLoaded()，若尚未报告加载结果则报告成功或失败。
     */
    private void scheduleLoadCheck() {
        UIUtil.postTaskDelay(new Runnable() {
            @Override
            public void run() {
                if (isLoaded()) {
                    // Success is sent only if no result went out earlier. The flag stays unset
                    // when callback is null.
                    if (!callbackSent && callback != null) {
                        callbackSent = true;
                        callback.loadSuccess(NETWORK_NAME);
                    }
                } else if (!callbackSent) {
                    // On failure the flag is set even without a callback, so no later SDK event
                    // can report afterwards.
                    callbackSent = true;
                    if (callback != null) {
                        callback.loadFailure(NETWORK_NAME);
                    }
                }
            }
        }, 8000);
    }

    private void initAds(String key) {
        UnityAds.initialize(App.get().mainActivity, key, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                LogUtil.inter(NETWORK_NAME + " onUnityAdsReady:" + s);
                if (!callbackSent && callback != null) {
                    callback.loadSuccess(NETWORK_NAME);
                    callbackSent = true;
                }
            }

            // Start and finish events are only logged and never touch callbackSent.
            @Override
            public void onUnityAdsStart(String s) {
                LogUtil.inter(NETWORK_NAME + " onUnityAdsStart:" + s);
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                LogUtil.inter(NETWORK_NAME + " onUnityAdsFinish:" + s);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                LogUtil.inter(NETWORK_NAME + " onUnityAdsError:" + s);
                if (!callbackSent && callback != null) {
                    callback.loadFailure(NETWORK_NAME);
                    callbackSent = true;
                }
            }
        });
    }

    @Override
    public void show(String adType) {
        // adType is not used, and the ad is always shown on the main activity.
        UnityAds.show(App.get().mainActivity);
    }

    @Override
    public boolean isLoaded() {
        return UnityAds.isReady();
    }

    private String getGameId() {
        return ManifestUtil.getValueWithSubString(C.MetaData.UNITY_ADS_APP_ID);
    }
}
