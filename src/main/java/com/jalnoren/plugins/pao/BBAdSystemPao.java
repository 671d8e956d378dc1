/*
 * Keeps an ordered JSON ad list per position key in preferences under AD_LIST_key, and show
 * records under AD_SHOWN_key. requestAdList fills a list from the server and downloads each ad's
 * image; getADData reads the head of the list, and handleLocalData rotates or drops that head
 * after a show. spent() compares the counts written by writeShowTime with each ad's show limit,
 * both when fetching and when rotating. Network callbacks run on OkHttp threads while the getters
 * read the same preferences, and no lock orders them.
 */
package com.jalnoren.plugins.pao;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnoren.app.C;
import com.jalnoren.bean.ADMediaBean;
import com.jalnoren.managers.DefaultSelfAdManager;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.UrlUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * The app's own ad system: the ad list of each position key, fetched from the ad server and kept
 * in the preferences, and the show count of each ad. addAdWebView (an ad web view) is a logged
 * stand-in.
 */
public class BBAdSystemPao {

    /**
     * Key prefix of the stored ad list of a position.
     */
    private static final String LIST = "AD_LIST_";
    /**
     * Key prefix of a show record, stored as "time|limit|count".
     */
    private static final String SHOWN = "AD_SHOWN_";
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The ad that position shows next (ADMediaBean JSON), or "" when it has none.
     */
    public static String getADData(String key) {
        JsonArray ads = list(key);
        // Example: a stored list [A,B] gives A; a position never fetched reads the default "[]"
        // and gives "".
        return ads.size() == 0 ? "" : ads.get(0).toString();
    }

    /**
     * After the ad of that position has shown: drops it once its show count has reached its
     * showNum, else moves it to the end of the list so that the next one shows.
     */
    public static void handleLocalData(String message) {
        // Example: with [A,B], A is either moved to the back, giving [B,A], or dropped at its
        // limit, giving [B].
        JsonArray ads = list(message);
        if (ads.size() == 0) {
            return;
        }
        JsonElement ad = ads.remove(0);
        // The spent check runs after this show, so it uses the count that includes it, provided
        // writeShowTime ran first.
        if (!spent(message, ad)) {
            ads.add(ad);
        }
        SpUtil.putString(LIST + message, ads.toString());
    }

    /**
     * Counts one show under that key for the ad version of that update time (a new time starts
     * again at 1) and keeps its show limit num.
     */
    public static void writeShowTime(String key, String time, String num) {
        // Example: with a stored "t1|5|2", time t1 gives "t1|5|3", while a new time t2 gives
        // "t2|5|1". time and num must not contain "|", or the record splits wrongly.
        String[] shown = shown(key);
        // An unknown key reads "||0", which splits to an empty time, so any real time starts the
        // count at 1.
        int count = shown[0].equals(time) ? Integer.parseInt(shown[2]) + 1 : 1;
        SpUtil.putString(SHOWN + key, time + "|" + num + "|" + count);
    }

    /**
     * How often the ad under that key has shown, "0" when never.
     */
    public static String getShowTime(String key) {
        // Reads the count field, which is the third part of the record.
        return shown(key)[2];
    }

    /**
     * The first default self-ad (ADMediaBean JSON), or "" when there is none.
     */
    public static String getDefaultData(String params) {
        // Rebuilds the default list from the assets on every call and takes its first entry.
        JsonArray ads = JsonParser.parseString(DefaultSelfAdManager.get().getIntroduction()).getAsJsonArray();
        return ads.size() == 0 ? "" : ads.get(0).toString();
    }

    /**
     * Fetches the ad list of that position from the ad server and keeps it; an ad's imageUrl (a
     * path on the server) is downloaded into C.Path.AD_PATH and becomes its localImagePath. Ads at
     * their show limit and ads whose image fails are left out.
     */
    public static void requestAdList(final String key) {
        // One request per position, with the key appended to the query as given.
        Request request = new Request.Builder().url(UrlUtil.getBaseUrl() + "api/ad/list?position=" + key).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("ad list " + key + ": " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the body before checking the status, so the response is consumed and
                // closed either way.
                String body = response.body().string();
                JsonArray ads, kept = new JsonArray();
                try {
                    // On a failed status or a body that is not a JSON array, the previously stored
                    // list is kept.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ads = JsonParser.parseString(body).getAsJsonArray();
                } catch (IOException | RuntimeException e) {
                    LogUtil.e("ad list " + key + ": " + e);
                    return;
                }
                for (JsonElement ad : ads) {
                    JsonElement url = ad.getAsJsonObject().get("imageUrl");
                    try {
                        // Ads already at their limit are skipped before any image is downloaded.
                        if (!spent(key, ad)) {
                            if (url != null) {
                                // The image downloads synchronously on this callback thread, one
                                // ad after another.
                                ad.getAsJsonObject().addProperty("localImagePath", download(url.getAsString()));
                            }
                            kept.add(ad);
                        }
                    } catch (IOException e) {
                        LogUtil.e("ad image " + url + ": " + e);
                    }
                }
                // Replaces the stored list completely, even with an empty one.
                SpUtil.putString(LIST + key, kept.toString());
            }
        });
    }

    public static void requestParentCenterAd() {
        // Fetches the ads of the parent module position.
        requestAdList(C.Module.PARENT);
    }

    /**
     * Stand-in: the web ad view has no ad service in this build, so the call is logged.
     */
    public static void addAdWebView(String cfg) {
        LogUtil.t("addAdWebView " + cfg);
    }

    /**
     * Whether the ad of that position has shown as often as its show limit.
     */
    private static boolean spent(String key, JsonElement ad) {
        // The record key is "selfad_" + position + "_" + the ad's ident, so writeShowTime must be
        // called with that same composed key for the limit to apply.
        String[] shown = shown("selfad_" + key + "_" + new Gson().fromJson(ad, ADMediaBean.class).getIdent());
        // An empty limit means no limit. Example: limit "3" with count "3" is spent, and count "2"
        // is not.
        return !shown[1].isEmpty() && Integer.parseInt(shown[2]) >= Integer.parseInt(shown[1]);
    }

    private static JsonArray list(String key) {
        // An empty array is the default when nothing has been stored for the key yet.
        return JsonParser.parseString(SpUtil.getString(LIST + key, "[]")).getAsJsonArray();
    }

    /**
     * The show record of a key: update time, show limit, count.
     */
    private static String[] shown(String key) {
        // The default gives an empty time and an empty limit with a count of 0.
        return SpUtil.getString(SHOWN + key, "||0").split("\\|");
    }

    private static String download(String url) throws IOException {
        // The file is named by the last segment of the URL path; for example "x/y/a.png" is saved
        // as AD_PATH/a.png. Two URLs ending in the same name write to the same file.
        File file = new File(C.Path.AD_PATH, url.substring(url.lastIndexOf('/') + 1));
        // Creates the folder first, so the first download can open its file.
        file.getParentFile().mkdirs();
        // The resource base URL is prefixed to the server path, and try-with-resources closes the
        // response on every path.
        try (Response response = client.newCall(new Request.Builder().url(UrlUtil.getUrl4ResourceUrl() + url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                // Streams the body straight into the file, overwriting any earlier copy.
                sink.writeAll(response.body().source());
            }
        }
        return file.getAbsolutePath();
    }
}
