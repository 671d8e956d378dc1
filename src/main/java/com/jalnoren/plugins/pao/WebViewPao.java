/*
 * Fetches the app's start JSON through OkHttp and spreads it into stored values: the web page url,
 * the named video lists read by VideoOlPao, and the activity card's url and code. The other
 * methods read only those stored values, so until requestData has succeeded they see empty strings
 * and open nothing. Opening goes through ApkUtil.openBrowser with
 * C.RequestCode.REQUSET_OPEN_BROWSER.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.app.UmKey;
import com.jalnoren.umeng.UmengAnalytics;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.UrlUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens stored web pages in the browser, and the activity card: a page with a code, stored under
 * ACTIVITY_CARD_URL and ACTIVITY_CARD_CODE.
 */
public class WebViewPao {
    private static final String CARD_URL = "ACTIVITY_CARD_URL";
    private static final String CARD_CODE = "ACTIVITY_CARD_CODE";
    /**
     * One shared client for all requests, so calls reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The start's JSON request (GET api/app/json with this app's package and channel): stores the
     * answer's webUrl under C.SP.WEBVIEW_URL, each list of videoLists under C.SP.OL_VIDEO_LIST_JSON
     * + its name and activityCard's url and code as the card; an answer without a card leaves none.
     * A failed request stores and reports nothing more than its asking.
     */
    public static void requestData() {
        App app = App.get();
        HttpUrl url = HttpUrl.get(UrlUtil.getBaseUrl() + "api/app/json").newBuilder()
                .addQueryParameter("package", app.packName)
                .addQueryParameter("channel", app.channel).build();
        // Counted before the call is sent, so every attempt is counted whether or not it succeeds.
        UmengAnalytics.get().sendEvent(UmKey.Other.UM_JSON_REQUEST_COUNT);
        // enqueue runs the callbacks on OkHttp's background threads, so the stores below happen
        // off the main thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("start json: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is closed here and logged through onFailure, leaving all stored
                // values as they were.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // A missing videoLists or activityCard becomes an empty object, so an answer
                    // lacking them still stores webUrl and clears the card; a key present with a
                    // non-object value throws and lands in the catch.
                    JSONObject lists = json.has("videoLists") ? json.getJSONObject("videoLists") : new JSONObject();
                    JSONObject card = json.has("activityCard") ? json.getJSONObject("activityCard") : new JSONObject();
                    for (Iterator<String> names = lists.keys(); names.hasNext(); ) {
                        String name = names.next();
                        // Lists are stored one by one before anything else, so a name whose value
                        // is not an array throws after the earlier names were stored, leaving
                        // webUrl and the card unchanged.
                        SpUtil.putString(C.SP.OL_VIDEO_LIST_JSON + name, lists.getJSONArray(name).toString());
                    }
                    SpUtil.putString(C.SP.WEBVIEW_URL, json.optString("webUrl"));
                    // optString gives "" for a missing url or code, which overwrites any card
                    // stored by an earlier run; isShowCardActivity then reports none.
                    SpUtil.putString(CARD_URL, card.optString("url"));
                    SpUtil.putString(CARD_CODE, card.optString("code"));
                    UmengAnalytics.get().sendEvent(UmKey.Other.UM_JSON_REQUEST_SUCCESS);
                    // The card's result is counted apart from the request's: a parsed answer
                    // without a card url still counts as a card error.
                    UmengAnalytics.get().sendEvent(card.has("url") ? UmKey.ActivityCard.DATA_REQUEST_SUCCESS : UmKey.ActivityCard.DATA_REQUEST_ERROR);
                } catch (JSONException e) {
                    UmengAnalytics.get().sendEvent(UmKey.Other.UM_JSON_REQUEST_FAUILT);
                    UmengAnalytics.get().sendEvent(UmKey.ActivityCard.DATA_REQUEST_ERROR);
                }
            }
        });
    }

    /** Opens the page stored under C.SP.WEBVIEW_URL; none stored opens nothing. */
    public static void openWebNavigator(int num) {
        browse(SpUtil.getString(C.SP.WEBVIEW_URL, ""));
    }

    /** Opens the activity card's page and counts the click with the card's code. */
    public static void showCardActivity() {
        // The click is counted only when a url was stored and the browser was asked to open it.
        if (browse(SpUtil.getString(CARD_URL, ""))) {
            UmengAnalytics.get().sendEvent(UmKey.ParentCenter.ACTIVITY_CARD_CLICK, getActivityCardCode());
        }
    }

    /** "1" when an activity card is stored, else "0". */
    public static String isShowCardActivity() {
        return SpUtil.getString(CARD_URL, "").isEmpty() ? C.RequestState.FAIL : C.RequestState.SUCCESS;
    }

    public static String getActivityCardCode() {
        return SpUtil.getString(CARD_CODE, "");
    }

    /**
     * Returns whether an open was attempted, so callers such as showCardActivity skip their
     * follow-up when nothing was stored.
     */
    private static boolean browse(String url) {
        if (url.isEmpty()) {
            return false;
        }
        ApkUtil.openBrowser(url, C.RequestCode.REQUSET_OPEN_BROWSER);
        return true;
    }
}
