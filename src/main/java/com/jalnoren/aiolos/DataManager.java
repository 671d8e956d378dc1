/*
 * Persists analytics records in one cache file per kind and ships each file to the server in a
 * single POST. append writes one record line. upload reads every line, wraps the records with app
 * and device fields from BaseInfo and UserManager, encodes the JSON and posts it through
 * HttpManager; the OkHttp callback then calls clear, which cuts the sent bytes off the head of the
 * file. The dropped map links these steps by turning a file length into an offset that stays valid
 * after earlier cuts. append, upload and clear share one lock, so no line can be added between
 * measuring a file and reading it.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the event and usage records in cache files of the files dir, one JSON object a line, and
 * uploads a file the way TrackManager uploads track.cache: the encoded payload in the form field
 * "data", and the records sent leave the file only when the server answers status "1".
 */
class DataManager {
    private static final DataManager instance = new DataManager();

    private Context context;
    private String appKey;
    private String channel;
    /**
     * Kept only in memory; it starts at 0 for every file when the process starts.
     */
    private final Map<String, Long> dropped = new HashMap<>(); // bytes uploads took off each file's head

    public static DataManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel) {
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
    }

    public boolean isReady() {
        // Ready once init has supplied a context, which append and upload need to find the files
        // dir.
        return context != null;
    }

    /**
     * Appends one record as a line of the cache file name.
     */
    synchronized void append(String name, Map<String, Object> record) {
        try {
            // The true flag opens the file for appending and creates it if it is missing.
            FileWriter writer = new FileWriter(new File(context.getFilesDir(), name), true);
            // JSONObject's text escapes line breaks inside string values, so each record stays on
            // its own line for readLine in upload.
            writer.write(new JSONObject(record) + "\r\n");
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the records of the cache file name as one payload of the given type; nothing when the
     * file holds none. Records appended while it is in flight stay for the next upload.
     */
    synchronized void upload(final String name, String type) {
        final File file = new File(context.getFilesDir(), name);
        // An offset counted over the file's whole lifetime: e.g. 300 bytes dropped earlier plus a
        // 500-byte file give 800, and on success clear cuts 800 - 300 = 500 bytes.
        final long end = dropped(name) + file.length();
        try {
            JSONArray data = new JSONArray();
            if (file.exists()) {
                try (BufferedReader in = new BufferedReader(new FileReader(file))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        try {
                            data.put(new JSONObject(line));
                        } catch (JSONException e) {
                            // a broken line is left out
                        }
                    }
                }
            }
            // A missing or empty file, or one holding only broken lines, sends nothing and clears
            // nothing.
            if (data.length() == 0) {
                return;
            }
            JSONObject payload = new JSONObject();
            payload.put("data", data);
            payload.put("spa", BaseInfo.packageName);
            payload.put("spv", BaseInfo.versionName);
            payload.put("aky", appKey);
            payload.put("did", BaseInfo.deviceId);
            payload.put("ach", channel);
            payload.put("sve", "6.2");
            payload.put("dvt", BaseInfo.deviceType);
            payload.put("type", type);
            // Adds uid when a user is set, and the custom settings as cst.
            UserManager.getInstance().fill(payload);
            if (Aiolos.getInstance().isDebug()) {
                Log.e("com.jalnoren.aiolos", "【jalnoren-aiolos】" + name + " data:" + payload);
            }
            // The key string goes through CryptoUtil as it stands; the result is BaseInfo.host
            // followed by the receiving path.
            String url = CryptoUtil.decrypt(BaseInfo.host, CryptoUtil.decode("PtRYi3sp7TOR69UrKEIicA==")) + "/index.php/Api/Log/revice";
            // The request completes on an OkHttp thread after this method has returned and
            // released the lock; end is final, so the callback uses the value measured above.
            HttpManager.getInstance().post(url, Collections.singletonMap("data", DataEncoder.encode(payload.toString())), new Callback() {
                // A failed request leaves the file as it is, so the same records are sent again by
                // the next upload.
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        // Any other answer leaves the records in place for a retry: an HTTP error,
                        // a status other than "1", or an unreadable body or status field, which
                        // throws into the catch below.
                        if (response.isSuccessful() && "1".equals(new JSONObject(body.string()).getString("status"))) {
                            // clear takes the lock again, so it waits for any append or upload in
                            // progress.
                            clear(name, end);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the bytes of the cache file name up to end, where an upload's read stopped.
     */
    private synchronized void clear(String name, long end) throws IOException {
        // Ignores a reply for an older read whose bytes a later upload has already cut; e.g. with
        // 800 dropped, an end of 500 cuts nothing.
        if (end > dropped(name)) {
            // Cuts only the bytes between the last cut and end, so lines appended after this
            // upload's read remain.
            dropHead(new File(context.getFilesDir(), name), end - dropped(name));
            dropped.put(name, end);
        }
    }

    private long dropped(String name) {
        Long n = dropped.get(name);
        return n == null ? 0 : n;
    }

    /**
     * Removes the first n bytes of file, the records that an upload sent, and keeps the rest.
     */
    static void dropHead(File file, long n) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // If n is at least the file length, rest is empty and the file ends up empty; the
            // whole remainder is held in memory at once.
            byte[] rest = new byte[(int) Math.max(0, raf.length() - n)];
            // Starts reading at the first kept byte, which is n whenever n fits in the file.
            raf.seek(raf.length() - rest.length);
            raf.readFully(rest);
            raf.seek(0);
            raf.write(rest);
            // Drops the old tail beyond the moved remainder; e.g. 800 bytes with n = 500 copy
            // bytes 500 to 799 to positions 0 to 299 and set the length to 300.
            raf.setLength(rest.length);
        }
    }
}
