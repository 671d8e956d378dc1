/*
 * Records click-tracking entries, keeps them as JSON lines in a cache file under the app's files
 * directory, and uploads them together with a one-time activation report. addTrack and
 * addTrackWithExtras build a TrackRecord, add it to an in-memory list and flush the list to the
 * file at once. uploadAll reads the whole file into one payload and posts it; on a success status
 * only the bytes that existed at read time are removed, located through the dropped offset. The
 * activation report is posted on each uploadAll until a status of "1" sets a stored flag.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class TrackManager {

    private long sessionStartTime;
    private long lastEventTime;

    /**
     * Holds records between creation and flushRecords, which clears it only after a successful
     * append.
     */
    private CopyOnWriteArrayList<TrackRecord> trackRecords = new CopyOnWriteArrayList<>(); // 用户跟踪记录列表

    private File cacheFile; //本地缓存文件
    private String cacheFileName = "track.cache";
    /**
     * dropped plus the file's current length equals every byte appended so far, the absolute
     * position uploadTrackRecords captures as end. It starts at 0 on each process start, matching
     * the file as it then stands.
     */
    private long dropped; // bytes that uploads have taken off the head of the cache file
    private Context context;

    private String appKey;
    private String channel;

    /**
     * SharedPreferences keys: the first holds the time markFirstStartup stored, the second whether
     * the activation report has been accepted.
     */
    private String firstStartupFlag = "tracklogic_firststartup"; //是否第一次启动标记
    private String postActedFlag = "tracklogic_postActed"; //激活数据是否已上传标记

    private TrackManager() {
    }

    public static synchronized TrackManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * context is set before ensureCacheFile needs it. If creating the file throws, cacheFile stays
     * null: flushRecords then clears records without writing them and uploads find nothing to
     * send; a later init tries again since cacheFile is still null.
     */
    public void init(Context context, String appkey, String channel) {
        this.context = context;
        this.appKey = appkey;
        this.channel = channel;
        try {
            ensureCacheFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Track records go first; an exception from them, such as a failed read, propagates and skips
     * the activation upload for this call.
     */
    public void uploadAll() throws IOException, PackageManager.NameNotFoundException, JSONException {
        uploadTrackRecords();
        uploadActivation();
    }

    /**
     * Every call appends to the file at once instead of batching. stc is the current time as a
     * decimal string and spv the app version from BaseInfo. Exceptions are printed and swallowed;
     * a record whose write failed stays in the list and is written with the next flush.
     */
    public synchronized void addTrack(String arg1, String arg2, String aims) {
        lastEventTime = TimeUtil.getCurrentTime();
        sessionStartTime = lastEventTime;
        try {
            TrackRecord record = new TrackRecord();
            record.setTr1(arg1);
            record.setTr2(arg2);
            record.setStc(TimeUtil.getCurrentTime() + "");
            record.setSpv(BaseInfo.versionName);
            record.setAim(aims);
            trackRecords.add(record);
            flushRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加点击跟踪记录
     */
    public synchronized void addTrackWithExtras(String arg1, String arg2, Map<String, String> aims) {
        lastEventTime = TimeUtil.getCurrentTime();
        sessionStartTime = lastEventTime;
        try {
            TrackRecord record = new TrackRecord();
            record.setTr1(arg1);
            record.setTr2(arg2);
            record.setStc(TimeUtil.getCurrentTime() + "");
            record.setSpv(BaseInfo.versionName);
            // A "tcs" key fills tcs; any other entry sets both aim and aic, so with several such
            // entries the one iterated last wins. For example {"com.a.b":"x", "tcs":"y"} gives aim
            // "com.a.b", aic "x", tcs "y".
            if (aims != null && aims.size() > 0) {
                Iterator<Map.Entry<String, String>> it = aims.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> kvp = it.next();
                    if ("tcs".equals(kvp.getKey())) {
                        record.setTcs(kvp.getValue());
                    } else {
                        record.setAim(kvp.getKey());
                        record.setAic(kvp.getValue());
                    }
                }
            }
            trackRecords.add(record);
            flushRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将用户跟踪的数据写入到本地文件
     */
    private void flushRecords() throws JSONException, IOException {
        //把缓存保存到本地
        String records = "";
        // Each record becomes one JSON object plus \r\n, in list order. tcs is skipped when null
        // or empty; the other fields are always put, and a null value makes JSONObject.put drop
        // that key.
        if (trackRecords != null && trackRecords.size() > 0) {
            for (TrackRecord record : trackRecords) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("tr1", record.getTr1());
                jsonObject.put("tr2", record.getTr2());
                jsonObject.put("stc", record.getStc());
                jsonObject.put("aim", record.getAim());
                jsonObject.put("aic", record.getAic());
                String tcs = record.getTcs();
                if (tcs != null && !"".equals(tcs)) {
                    jsonObject.put("tcs", tcs);
                }
                jsonObject.put("spv", record.getSpv());
                records += jsonObject.toString() + "\r\n";
            }
            if (cacheFile != null) {
                FileWriter writer = new FileWriter(cacheFile, true);
                writer.write(records);
                writer.flush();
                writer.close();
            }
            // Reached only when the write succeeded or cacheFile is null; an exception above
            // leaves the list for the next flush.
            trackRecords.clear();
        }
    }

    /**
     * 读取缓存文件
     */
    private String readCacheFile() throws IOException {
        // Adds a comma after every line, so lines A and B give "A,B,"; readLine strips the \r\n
        // and buildPayload cuts the trailing comma. A missing cacheFile gives an empty string.
        if (cacheFile != null) {
            StringBuilder recordBuilder = new StringBuilder();
            BufferedReader in = new BufferedReader(new FileReader(cacheFile));
            String str;
            while ((str = in.readLine()) != null) {
                recordBuilder.append(str);
                recordBuilder.append(",");
            }
            in.close();
            return recordBuilder.toString();
        }
        return "";
    }

    /**
     * 清空缓存文件
     */
    private synchronized void clearCacheFile(long end) {
        // Removes the file's bytes up to end, where the upload's read stopped, and keeps what was
        // appended since. This runs only after the server answers with status "1".
        if (cacheFile != null && end > dropped) {
            // end - dropped turns the absolute end into a length from the current head. E.g.
            // dropped 200 and end 500 trim the first 300 bytes and set dropped to 500; a repeated
            // or older end fails the check and trims nothing.
            try {
                DataManager.dropHead(cacheFile, end - dropped);
                // Moved only after dropHead returns, so a failed trim leaves the offset in step
                // with the file.
                dropped = end;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 组建跟踪数据POST包
     */
    private String buildPayload(String srcData) throws PackageManager.NameNotFoundException {
        // Null or empty input comes back unchanged, which uploadTrackRecords takes as nothing to
        // send. Otherwise the text up to the last comma becomes the data array: "A,B," turns into
        // {"data":[A,B],...} followed by package, version, key, device id, channel, sve "6.2",
        // device type and type "1", all joined by string concatenation; getPackageInfo may throw
        // NameNotFoundException.
        if (srcData != null && !"".equals(srcData)) {
            srcData = srcData.substring(0, srcData.lastIndexOf(","));
            srcData = "{\"data\":[" + srcData + "]," + "\"spa\":\"" + context.getPackageName() + "\",\"spv\":\"" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + "\"," + "\"aky\":\"" + appKey + "\",\"did\":\"" + BaseInfo.deviceId + "\",\"ach\":\"" + channel + "\"," + "\"sve\":\"6.2\",\"dvt\":\"" + BaseInfo.deviceType + "\",\"type\":\"1\"}";
        }
        return srcData;
    }

    /**
     * 确保缓存文件存在
     *
     * @throws IOException
     */
    private void ensureCacheFile() throws IOException {
        // Resolves the file once per process; an existing file keeps its contents, so records left
        // from an earlier run are uploaded later.
        if (cacheFile == null) {
            File filesDir = context.getFilesDir();
            cacheFile = new File(filesDir, cacheFileName);
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
        }
    }

    /**
     * 第一次启动时记录启动时间
     */
    public void markFirstStartup() {
        // Stores the current time, which uploadActivation sends as dac; AiolosCore calls it from
        // handleFirstStartup.
        SharedPreferencesUtil.putLong(this.context, firstStartupFlag, TimeUtil.getCurrentTime());
    }

    /**
     * 上传用户跟踪记录
     */
    private synchronized void uploadTrackRecords() throws IOException, PackageManager.NameNotFoundException {
        // The upload is asynchronous. The records it sends leave the cache only when the response
        // parses and its status is "1"; any other outcome leaves them, so the next upload sends
        // them again. Records appended while it is in flight stay for the next upload.
        final long end = cacheFile == null ? 0 : dropped + cacheFile.length();
        // end is taken just before the read; addTrack, addTrackWithExtras and this method are
        // synchronized on the same instance, so no append can slip in between and end marks
        // exactly the bytes sent.
        String jstr = buildPayload(readCacheFile());
        if (Aiolos.getInstance().isDebug()) {
            Log.e("com.jalnoren.aiolos", "【jalnoren-aiolos】tracking data:" + jstr);
        }
        if (jstr != null && !"".equals(jstr)) {
            jstr = DataEncoder.encode(jstr);
            Map<String, String> param = new HashMap<String, String>();
            param.put("data", jstr);
            // The host is decrypted from BaseInfo.host on every upload, and the activation upload
            // builds the same URL.
            String trackingHost = CryptoUtil.decrypt(BaseInfo.host, CryptoUtil.decode("PtRYi3sp7TOR69UrKEIicA=="));
            String url = trackingHost + "/index.php/Api/Log/revice";
            // clearCacheFile is synchronized on this instance too, so the trim in the callback
            // cannot interleave with a flush.
            HttpManager.getInstance().post(url, param, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response != null && response.isSuccessful()) {
                        try {
                            String result = response.body().string();
                            JSONObject jsonObject = new JSONObject(result);
                            String status = jsonObject.getString("status");
                            if ("1".equals(status)) {
                                clearCacheFile(end);
                                if (Aiolos.getInstance().isDebug()) {
                                    Log.e("com.jalnoren.aiolos", "\u3010babybus-aiolos\u3011跟踪数据发送成功！！！");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response != null) {
                        response.close();
                    }
                }
            });
        }
    }

    //检测当前应用的激活数据是否已上传
    public boolean hasActivated(Context context) {
        // Reads the flag that uploadActivation sets, through the given context rather than the
        // stored one.
        return SharedPreferencesUtil.getBoolean(context, postActedFlag, false);
    }

    /**
     * 激活上传
     */
    private void uploadActivation() throws PackageManager.NameNotFoundException, JSONException {
        // Runs on every uploadAll until the flag is set, so several activation posts can go out
        // before one succeeds. dac is the time markFirstStartup saved, or "0" if it never ran;
        // type is "2" where track payloads use "1".
        if (!SharedPreferencesUtil.getBoolean(context, postActedFlag, false)) {
            String aim = context.getPackageName();
            String aiv = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String firstOpenTime = SharedPreferencesUtil.getLong(context, firstStartupFlag, 0L) + "";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aim", aim);
            jsonObject.put("aiv", aiv);
            jsonObject.put("dac", firstOpenTime);
            jsonObject.put("did", BaseInfo.deviceId);
            jsonObject.put("sve", "6.2");
            jsonObject.put("dvt", BaseInfo.deviceType);
            jsonObject.put("type", "2");
            String json = jsonObject.toString();
            if (Aiolos.getInstance().isDebug()) {
                Log.e("com.jalnoren.aiolos", "【jalnoren-aiolos】acting data：" + json);
            }
            if (json != null && !"".equals(json)) {
                String data = DataEncoder.encode(json);
                Map<String, String> param = new HashMap<String, String>();
                param.put("data", data);
                String trackingHost = CryptoUtil.decrypt(BaseInfo.host, CryptoUtil.decode("PtRYi3sp7TOR69UrKEIicA=="));
                String url = trackingHost + "/index.php/Api/Log/revice";
                HttpManager.getInstance().post(url, param, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response != null && response.isSuccessful()) {
                            try {
                                String result = response.body().string();
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("status");
                                if ("1".equals(status)) {
                                    // Once set, later uploadAll calls skip activation and
                                    // hasActivated returns true.
                                    SharedPreferencesUtil.putBoolean(context, postActedFlag, true);
                                    if (Aiolos.getInstance().isDebug()) {
                                        Log.e("com.jalnoren.aiolos", "\u3010babybus-aiolos\u3011激活数据发送成功！！！");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (response != null) {
                            response.close();
                        }
                    }
                });
            } else {
                if (Aiolos.getInstance().isDebug()) {
                    Log.e("com.jalnoren.aiolos", "【jalnoren-aiolos】acting data is empty!");
                }
            }
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    private static class InstanceHolder {
        private static final TrackManager instance = new TrackManager();
    }
}
