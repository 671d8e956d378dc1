/*
 * Acts as the SDK's central dispatcher, passing each public call on to the manager singletons.
 * init saves the context, key and channel, runs BaseInfo.init and then each manager's init in a
 * fixed order. Lifecycle callbacks go to the managers; onStart also handles first-launch
 * bookkeeping and then tries an upload, falling back to one delayed attempt through a Handler when
 * data or config is not ready. Event and track calls are synchronized on this instance and, in
 * debug mode, log their arguments and warn when a track target does not look like another app's
 * package name.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class AiolosCore {

    /**
     * Read by tryUpload, handleFirstStartup and the debug toasts, so init must run before onStart
     * or any track call.
     */
    private Context context;

    private String appKey;
    private String channel;

    private AiolosCore() {
    }

    /**
     * Returns the holder's instance, which the JVM creates once, on the first call, when
     * InstanceHolder is loaded.
     */
    public static synchronized AiolosCore getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * All the calls share one try block, so if one throws, the exception is printed and every init
     * after it is skipped, leaving those managers uninitialised.
     */
    public void init(Context context, String appkey, String channel) {
        this.context = context;
        this.appKey = appkey;
        this.channel = channel;
        try {
            BaseInfo.init(this.context);

            ConfigManager.getInstance().init(this.context, this.appKey, this.channel);

            DataManager.getInstance().init(this.context, this.appKey, this.channel);

            EventManager.getInstance().init(this.context, this.appKey, this.channel);

            InitManager.getInstance().init(this.context, this.appKey, this.channel);

            AppInfoProvider.getInstance().init(this.context, this.appKey, this.channel);

            TrackManager.getInstance().init(this.context, this.appKey, this.channel);

            UserManager.getInstance().init(this.context, this.appKey, this.channel);

            AppUsageManager.getInstance().init(this.context, this.appKey, this.channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCreate() {
    }

    /**
     * Managers hear onStart first; handleFirstStartup then runs before tryUpload so the
     * first-launch time that TrackManager.markFirstStartup stores exists when the activation
     * upload reads it.
     */
    public void onStart() {
        EventManager.getInstance().onStart();
        TrackManager.getInstance().onStart();
        UserManager.getInstance().onStart();
        AppUsageManager.getInstance().onStart();
        handleFirstStartup();
        tryUpload();
    }

    public void onPause() {
        EventManager.getInstance().onPause();
        TrackManager.getInstance().onPause();
        UserManager.getInstance().onPause();
        AppUsageManager.getInstance().onPause();
    }

    public void onResume() {
        TrackManager.getInstance().onResume();
        EventManager.getInstance().onResume();
        UserManager.getInstance().onResume();
        AppUsageManager.getInstance().onResume();
    }

    /**
     * UserManager gets onPause and onResume but is not sent onStop.
     */
    public void onStop() {
        EventManager.getInstance().onStop();
        TrackManager.getInstance().onStop();
        AppUsageManager.getInstance().onStop();
    }

    /*
    通知sdk在此设备登录了当前应用中的某个用户id
     */
    public void setUserId(String userid) {
        UserManager.getInstance().setUserId(userid);
    }

    /*
     * 通知sdk清除登录的当前用户id
     */
    public void clearUserId(String userid) {
        UserManager.getInstance().clearUserId(userid);
    }

    /**
     * 通知sdk设置自定义key-value键值对
     */
    public void setCustomSetting(String key, String value) {
        UserManager.getInstance().setCustomSetting(key, value);
        if (Aiolos.getInstance().isDebug()) {
            Log.e("com.sinyee.jalnoren", "【jalnoren-aiolos】setCS:[key:" + key + ", value:" + value + "]");
        }
    }

    /**
     * 第三方可以注册这个监听器来获取到最后一次使用App的时间间隔
     */
    public void registerLastUseDurationListener(IGetAppLastUseDurationListener listener) {
        AppUsageManager.getInstance().setLastUseDurationListener(listener);
    }

    /**
     * Runs the delayed retry posted by tryUpload. It checks only that config is ready, not the
     * network or DataManager, and posts no further message, so if config is still not ready
     * nothing is sent until the next onStart. Any exception, including those uploadAll declares,
     * is printed and dropped.
     */
    private static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (ConfigManager.getInstance().isReady()) {
                    AppUsageManager.getInstance().upload();
                    TrackManager.getInstance().uploadAll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created with the no-argument Handler constructor while the singleton is built, so it binds
     * to the Looper of the thread that first calls getInstance; that thread must have one or
     * construction throws.
     */
    private final MessageHandler messageHandler = new MessageHandler();

    /**
     * Needs a network, else it does nothing. With DataManager and ConfigManager both ready it
     * uploads usage and track data at once; otherwise it hands off to messageHandler. Exceptions
     * from either upload are printed rather than passed to onStart.
     */
    private void tryUpload() {
        try {
            if (NetworkUtil.isNetworkAvailable(context)) {
                boolean dataReady = DataManager.getInstance().isReady();
                boolean configReady = ConfigManager.getInstance().isReady();
                if (dataReady && configReady) {
                    //如果数据是准备好的，才能发送应用统计数据给服务器。否则交给队列处理。
                    AppUsageManager.getInstance().upload();
                    TrackManager.getInstance().uploadAll();
                } else {
                    // One-second delay; handleMessage ignores what the message carries.
                    messageHandler.sendMessageDelayed(new Message(), 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理是否第一次启动
     */
    private void handleFirstStartup() {
        // The preference defaults to true, so the first onStart after install runs this. The flag
        // is written only after both managers have been told, so if either throws, the exception
        // leaves onStart early, tryUpload is skipped, and the work repeats on the next onStart.
        if (SharedPreferencesUtil.getBoolean(context, "firststartup", true)) {
            AppUsageManager.getInstance().onFirstStartup();
            TrackManager.getInstance().markFirstStartup();
            SharedPreferencesUtil.putBoolean(context, "firststartup", false);
        }
    }

    /**
     * 记录一条事件的发生
     */
    public synchronized void recordEvent(String eventid) {
        // Every event and track method is synchronized on this singleton, so calls from several
        // threads reach the managers one at a time.
        EventManager.getInstance().recordEvent(eventid);
        if (Aiolos.getInstance().isDebug()) {
            Log.e("com.sinyee.jalnoren", "【jalnoren-aiolos】recordEvent:[eventid:" + eventid + "]");
        }
    }

    /**
     * 记录一条事件（带2个参数）的发生
     */
    public synchronized void recordEventWithArgs(String eventid, String arg1, String arg2) {
        EventManager.getInstance().recordEvent(eventid, arg1, arg2);
        if (Aiolos.getInstance().isDebug()) {
            Log.e("com.sinyee.jalnoren", "【jalnoren-aiolos】recordEvent:[eventid:" + eventid + ",arg1:" + arg1 + ",arg2:" + arg2 + "]");
        }
    }

    /**
     * 开始一个计时事件
     */
    public synchronized void startEvent(String eventid) {
        EventManager.getInstance().startEvent(eventid);
        if (Aiolos.getInstance().isDebug()) {
            Log.e("com.sinyee.jalnoren", "【jalnoren-aiolos】startEvent:[eventid:" + eventid + "]");
        }
    }

    /**
     * 开始一个计时事件（带2个参数）
     */
    public synchronized void startEventWithArgs(String eventid, String arg1, String arg2) {
        EventManager.getInstance().startEvent(eventid, arg1, arg2);
        if (Aiolos.getInstance().isDebug()) {
            Log.e("com.sinyee.jalnoren", "【jalnoren-aiolos】startEvent:[eventid:" + eventid + ",arg1:" + arg1 + ",arg2:" + arg2 + "]");
        }
    }

    /**
     * 结束事件计时
     */
    public synchronized void endEvent(String eventid) {
        // Unlike the other event methods, this one logs nothing in debug mode.
        EventManager.getInstance().endEvent(eventid);
    }

    /**
     * 执行用户跟踪逻辑
     */
    public synchronized void startTrack(String arg1, String arg2, String aims) {
        // The record is stored before any check; the check below only warns, in debug mode, and
        // never blocks the call.
        TrackManager.getInstance().addTrack(arg1, arg2, aims);
        if (Aiolos.getInstance().isDebug()) {
            // aims passes when it starts with "com." and differs from this app's own package name,
            // e.g. "com.example.game"; a null aims would throw here, but only in debug mode.
            if (!aims.startsWith("com.") || aims.equals(BaseInfo.packageName)) {
                Log.e("com.jalnoren.aiolos", "【aiolos】startTrack(arg1, arg2, aims)方法参数传递错误！arg1应该是位置，arg2是子位置，aims是点击图片（按钮）对应的app包名！请检查修改~");
                Toast.makeText(context, "【流量跟踪】startTrack(arg1, arg2, aims)方法参数传递错误！arg1应该是位置，arg2是子位置，aims是点击图片（按钮）对应的app包名！请检查修改~", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "【流量跟踪】startTrack(arg1, arg2, aims)方法参数传递错误！arg1应该是位置，arg2是子位置，aims是点击图片（按钮）对应的app包名！请检查修改~", Toast.LENGTH_LONG).show();
                Toast.makeText(context, "【流量跟踪】startTrack(arg1, arg2, aims)方法参数传递错误！arg1应该是位置，arg2是子位置，aims是点击图片（按钮）对应的app包名！请检查修改~", Toast.LENGTH_LONG).show();
            }
            Log.e("com.sinyee.jalnoren", "【jalnoren-aiolos】startTrack:[trackArg1:" + arg1 + ",trackArg2:" + arg2 + ",aims:" + aims + "]");
        }
    }

    /**
     * 执行用户跟踪逻辑
     */
    public synchronized void startTrackWithAims(String arg1, String arg2, Map<String, String> aims) {
        // Each map key is treated like startTrack's aims: in debug mode it is checked the same way
        // and every pair is appended to one log line; a null or empty map logs just "aims:".
        TrackManager.getInstance().addTrackWithExtras(arg1, arg2, aims);
        if (Aiolos.getInstance().isDebug()) {
            StringBuffer sb = new StringBuffer();
            sb.append("aims:");
            if (aims != null && aims.size() > 0) {
                Set<String> keys = aims.keySet();
                Iterator<String> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = aims.get(key);
                    sb.append("(key:" + key + ",value:" + value + ")");
                    if (Aiolos.getInstance().isDebug()) {
                        if (!key.startsWith("com.") || key.equals(BaseInfo.packageName)) {
                            Log.e("com.jalnoren.aiolos", "【aiolos】startTrack(String arg1, String arg2, Map<String, String> aims)方法参数传递错误！arg1应该是位置，arg2是子位置，aims是一个map对象，其中key是点击图片（按钮）对应的app包名，value是激活方式！请修改哦~");
                            Toast.makeText(context, "【流量跟踪】startTrack(String arg1, String arg2, Map<String, String> aims)方法参数传递错误！arg1应该是位置，arg2是子位置，aims是一个map对象，其中key是点击图片（按钮）对应的app包名，value是激活方式！请修改哦~", Toast.LENGTH_LONG).show();
                            Toast.makeText(context, "【流量跟踪】startTrack(String arg1, String arg2, Map<String, String> aims)方法参数传递错误！arg1应该是位置，arg2是子位置，aims是一个map对象，其中key是点击图片（按钮）对应的app包名，value是激活方式！请修改哦~", Toast.LENGTH_LONG).show();
                            Toast.makeText(context, "【流量跟踪】startTrack(String arg1, String arg2, Map<String, String> aims)方法参数传递错误！arg1应该是位置，arg2是子位置，aims是一个map对象，其中key是点击图片（按钮）对应的app包名，value是激活方式！请修改哦~", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
            if (Aiolos.getInstance().isDebug()) {
                Log.e("com.sinyee.jalnoren", "【jalnoren-aiolos】startTrack:[trackArg1:" + arg1 + ",trackArg2:" + arg2 + "," + sb.toString()
                        + "]");
            }
        }
    }

    private static class InstanceHolder {
        private static final AiolosCore instance = new AiolosCore();
    }
}
