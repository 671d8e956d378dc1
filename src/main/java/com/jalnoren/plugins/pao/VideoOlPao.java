/*
 * Turns a key list, or a named list stored by WebViewPao.requestData, into full video paths and
 * hands them to VideoViewPao.play, which shows them on the UI thread.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.app.C;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.SpUtil;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays lists of videos through VideoViewPao.
 */
public class VideoOlPao {
    /**
     * Plays the comma-separated video keys, each a file in the folder path (or a path or url
     * itself when path is empty), from the key playNow on.
     */
    public static void playVideoList(String keys, String path, String children, String playNow, String giveup) {
        // With keys "a,b,c", path "/v" and playNow "b" this gives /v/a, /v/b, /v/c starting at
        // index 1; a playNow not in the list gives indexOf -1, raised to 0 so play starts at the
        // first.
        List<String> names = Arrays.asList(keys.split(","));
        List<String> videos = new ArrayList<>();
        for (String key : names) {
            videos.add(path == null || path.isEmpty() ? key : new File(path, key).getPath());
        }
        VideoViewPao.play(videos, Math.max(0, names.indexOf(playNow)));
    }

    /** Plays the list stored as a JSON array of paths or urls under C.SP.OL_VIDEO_LIST_JSON + its name. */
    public static void playSpecifiedCategoryVideoList(String videoListName, String type) {
        try {
            // Nothing stored yields "", which is not a JSON array, so the catch below logs and
            // nothing plays.
            JSONArray array = new JSONArray(SpUtil.getString(C.SP.OL_VIDEO_LIST_JSON + videoListName, ""));
            List<String> videos = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                videos.add(array.getString(i));
            }
            // An empty array plays nothing, since show would otherwise read index 0 of an empty
            // list.
            if (!videos.isEmpty()) {
                VideoViewPao.play(videos, 0);
            }
        } catch (Exception e) {
            LogUtil.e("VideoOlPao", "no video list " + videoListName);
        }
    }
}
