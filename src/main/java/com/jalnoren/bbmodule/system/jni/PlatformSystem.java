/*
 * Gives game-side code one static entry point to the Android app's device, storage, download,
 * media, ad, analytics, update and parent-control services. The bulk of the methods pass their
 * arguments straight to a utility class, a plugin object or the App singleton and return its
 * result, so the behaviour lives in those callees. Shared state is limited to fields read through
 * App.get(), such as the init status string that setInitStatus overwrites and getInitStatus
 * returns. A few methods add logic of their own. They post work to the UI thread or a new thread,
 * pick the international or domestic ad backend, convert numbers to strings, or turn exceptions
 * into false.
 */
package com.jalnoren.bbmodule.system.jni;

import android.util.Log;

import com.jalnoren.analytics.AiolosAnalytics;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.listeners.AppUpdateListener;
import com.jalnoren.listeners.LogFuncListener;
import com.jalnoren.listeners.ShareListener;
import com.jalnoren.managers.DefaultSelfAdManager;
import com.jalnoren.managers.PluginManager;
import com.jalnoren.plugins.pao.AccountPao;
import com.jalnoren.plugins.pao.AdManagerPao;
import com.jalnoren.plugins.pao.AlbumPao;
import com.jalnoren.plugins.pao.AppUpdatePao;
import com.jalnoren.plugins.pao.AppodealPao;
import com.jalnoren.plugins.pao.BBAdSystemPao;
import com.jalnoren.plugins.pao.JalnorenPushPao;
import com.jalnoren.plugins.pao.JalnorenUpdatePao;
import com.jalnoren.plugins.pao.BoxPao;
import com.jalnoren.plugins.pao.CameraPao;
import com.jalnoren.plugins.pao.DownloadPao;
import com.jalnoren.plugins.pao.GoogleAdPao;
import com.jalnoren.plugins.pao.HuaweiPayPao;
import com.jalnoren.plugins.pao.InterstitialPao;
import com.jalnoren.plugins.pao.LogPao;
import com.jalnoren.plugins.pao.NotificationPao;
import com.jalnoren.plugins.pao.ParentCenterPao;
import com.jalnoren.plugins.pao.RecordPao;
import com.jalnoren.plugins.pao.RestPao;
import com.jalnoren.plugins.pao.ScenePausePao;
import com.jalnoren.plugins.pao.ShutdownPao;
import com.jalnoren.plugins.pao.SoundPao;
import com.jalnoren.plugins.pao.TimerPao;
import com.jalnoren.plugins.pao.UmPao;
import com.jalnoren.plugins.pao.UmengSharePao;
import com.jalnoren.plugins.pao.VerifyPao;
import com.jalnoren.plugins.pao.VideoOlPao;
import com.jalnoren.plugins.pao.VideoViewPao;
import com.jalnoren.plugins.pao.WebViewPao;
import com.jalnoren.plugins.pao.YouTubePao;
import com.jalnoren.umeng.UmengAnalytics;
import com.jalnoren.utils.ADUtil;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.AssetsUtil;
import com.jalnoren.utils.BBFileUtil;
import com.jalnoren.utils.KeyChainUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.LuaDlUtil;
import com.jalnoren.utils.MarketUtil;
import com.jalnoren.utils.NoticeUtil;
import com.jalnoren.utils.PermissionUtil;
import com.jalnoren.utils.SDCardUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.ToastUtil;
import com.jalnoren.utils.UIUtil;
import com.jalnoren.utils.UserUtil;
import com.jalnoren.utils.ZipUtil;
import com.jalnoren.utils.deviceutils.DeviceUtil;
import com.jalnoren.utils.downloadutils.DownloadManager;
import com.jalnoren.utils.downloadutils.InstallInfo;
import com.jalnoren.utils.downloadutils.InstallUtil;
import com.jalnoren.utils.downloadutils.SystemDownloadInfo;
import com.jalnoren.utils.downloadutils.SystemDownloadUtil;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no fields of its own. Every member is static except sendEvent, so callers reach everything
 * else without creating an instance.
 */
public class PlatformSystem {

    public static void test() {
        LogUtil.t("Test");
    }


    /*
    * 在UI线程上报游戏中状态
    * Report the in-game status on the UI thread
    * */
    public static void onGameplayScene() {
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PluginManager.get().onGameplayScene();
            }
        });
    }

    public static void installApkWithInfo(String filePath, String packName) {
        ApkUtil.installApkWithInfo(filePath, packName);
    }

    /**
     * 获取清单文件中自定义meta参数的值
     * <p>
     * Get the value of the custom meta parameter in the manifest file
     *
     * @param key
     * @return
     */
    public static String getMetaData(String key) {
        // Passes "" as the default, so a key with no string entry yields an empty string rather
        // than null.
        return App.get().METADATA.getString(key, "");
    }

    /**
     * 保存Aiolos数据
     * Save Aiolos data
     *
     * @param strCategory 游戏类别(Game category)
     * @param strEvent    事件名称(Event name)
     * @param keyNum      数字key（Number key）
     */
    public static void sendEventAiolos(String strCategory, String strEvent, String keyNum) {
        // This event goes through UmengAnalytics under its Aiolos-named method, not through the
        // AiolosAnalytics object that recordEvent, startEvent and startTrack use further down.
        UmengAnalytics.get().sendEvent4Aiolos(strCategory, strEvent, keyNum);
    }

    /**
     * 获取本地存储
     * <p>
     * Get local storage
     *
     * @param key 获取对应key的value,key必须是string型数据
     * @return
     */
    public static String getStringForKey(String key) {
        // Passes "" to SpUtil as the default, so an empty result may also mean that nothing was
        // ever stored under the key.
        return SpUtil.getString(key, "");
    }

    /**
     * 向钥匙串中存储数据
     *
     * @param key   :key
     * @param value :value
     */
    public static void setKeyChain(String key, String value) {
        // Writes go through the KeyChainUtil singleton, and getKeyChain and deleteKeyChain below
        // reach the same object by the same key.
        KeyChainUtil.get().setKeyChain(key, value);
    }

    /**
     * 从钥匙串中读取数据
     *
     * @param key
     * @return
     */
    public static String getKeyChain(String key) {
        return KeyChainUtil.get().getKeyChain(key);
    }

    /**
     * 从钥匙串中删除相关数据
     *
     * @return
     */
    public static boolean deleteKeyChain(String key) {
        return KeyChainUtil.get().deleteKeyChain(key);
    }

    public static boolean getDebug() {
        // Returns the debug flag held on the App singleton; nothing in this class sets it.
        return App.get().debug;
    }

    public static String getGUID() {
        return UIUtil.getUUID();
    }

    /**
     * 退出游戏
     */
    public static void exit() {
        // App.exit is handed to UIUtil.postTaskSafely as a task rather than called on the caller's
        // stack, so it runs wherever that helper schedules it.
        UIUtil.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                App.get().exit();
            }
        });
    }

    /**
     * 获取设备信息
     *
     * @return
     */
    public static String getDeviceInfo() {
        return DeviceUtil.getDeviceInfo();
    }

    /**
     * 获取应用版本号
     *
     * @return
     */
    public static String getVersionName() {
        return DeviceUtil.getVersionName();
    }


    /**
     * 获取应用包名
     *
     * @return
     */
    public static String getPackageName() {
        return App.get().packName;
    }

    /**
     * 获取应用ID（即应用包名）
     *
     * @return
     */
    public static String getAppID() {
        // Reads the same packName field as getPackageName, so the two methods always return the
        // same value.
        return App.get().packName;
    }

    /**
     * 获取SD剩余空间
     *
     * @return
     */
    public static int getMemUnUsed() {
        // Returns an int from UIUtil. getSDAvailableSize further down returns a String from
        // SDCardUtil instead.
        return UIUtil.getSDCardAvailaleSize();
    }

    public static void copyAssets(String filename, String path, String targetfilename) {
        BBFileUtil.copyAssets(filename, path, targetfilename);
    }

    /**
     * 获取环境语言
     *
     * @return
     */
    public static String getLanguage() {
        return UIUtil.getLanguage();
    }

    /**
     * 获取国家简写
     *
     * @return
     */
    public static String getCountry() {
        // Uses the JVM default locale, so the result is that locale's region code, for example
        // "US" for en_US, or an empty string when the locale carries no country.
        return Locale.getDefault().getCountry();
    }

    public static String getLocalMacAddress() {
        return DeviceUtil.getLocalMacAddress();
    }

    /**
     * 获得SD卡的路径
     *
     * @return
     */
    public static String getSDCardPath() {
        return SDCardUtil.getSDPATH();
    }

    /**
     * 判断应用是否安装
     *
     * @return
     */
    public static boolean isAppInstalled(String packageName) {
        return ApkUtil.isInstalled(packageName);
    }

    /**
     * 判断微信是否已安装
     *
     * @return
     */
    public static boolean isWXInstalled() {
        return ApkUtil.isInstalled("com.tencent.mm");
    }

    /**
     * 判断QQ是否已安装
     * <p>
     * （mobileqq 和 mobileqqi 两个包名都判断）
     *
     * @return
     */
    public static boolean isQQInstalled() {
        // The || short-circuits, so the second package name is checked only when the first is not
        // installed. The result is true if either package is present.
        return ApkUtil.isInstalled("com.tencent.mobileqq") || ApkUtil.isInstalled("com.tencent.mobileqqi");
    }


    /**
     * 启动apk
     */
    public static void launchApp(String packName) {
        // Calls the same ApkUtil.launchApp as the two-argument overload, with isLandscape fixed to
        // false.
        ApkUtil.launchApp(packName, false);
    }

    public static void launchApp(String scheme, boolean isLandscape) {
        ApkUtil.launchApp(scheme, isLandscape);
    }

    public static void onPageStart(String label) {
        // Calls the same UmengAnalytics.beginPage as beginPage further down, so the two names are
        // interchangeable. Close the page with onPageEnd or endPage and the same label.
        UmengAnalytics.get().beginPage(label);
    }

    public static void onPageEnd(String label) {
        UmengAnalytics.get().endPage(label);
    }

    /**
     * 发送统计事件
     *
     * @param keyId
     */
    public static void sendEventUMeng(String keyId) {
        UmengAnalytics.get().sendEvent(keyId);
    }

    /**
     * 发送统计事件
     *
     * @param keyId
     * @param label
     */
    public static void sendEventUMeng(String keyId, String label) {
        UmengAnalytics.get().sendEvent(keyId, label);
    }

    public static void sendEventUMeng(String keyId, String map, boolean isDebug) {
        UmengAnalytics.get().sendEvent(keyId, map, isDebug);
    }

    public static void sendEventUMeng(String eventId, Map<String, String> attributes, int duration) {
        // Unlike the other sendEventUMeng overloads, this one takes a real Map plus an int
        // duration and supplies the App singleton as the context argument.
        UmengAnalytics.get().onEventValue(App.get(), eventId, attributes, duration);
    }

    /**
     * 发送含年龄的统计事件
     *
     * @param keyId
     */
    public static void sendEventUMengWithAge(String keyId, String map) {
        UmengAnalytics.get().sendEventWithAge(keyId, map);
    }

    public static void sendDurationUMeng(String keyId, String map, int duration) {
        UmengAnalytics.get().sendDuration(keyId, map, duration);
    }

    public static void sendEventWithMap(String eventId, String key, String value) {
        UmengAnalytics.get().sendEventWithMap(eventId, key, value);
    }

    public static void sendEventWithMap(String eventId, String key, String value, boolean isUploadOnce) {
        UmengAnalytics.get().sendEventWithMap(eventId, key, value, isUploadOnce);
    }

    /**
     * This is the only instance method here, so it can be called only on a PlatformSystem object,
     * unlike the static overloads above it.
     */
    public void sendEvent(String eventId, Map attributes) {
        UmengAnalytics.get().sendEvent(eventId, attributes);
    }

    public static void open(String path) {
        BBFileUtil.open(path);
    }

    /**
     * path:删除指定文件
     *
     * @return
     */
    public static boolean removeFile(String path) {
        return BBFileUtil.removeFile(path);
    }

    /**
     * path:删除指定文件夹
     *
     * @return
     */
    public static boolean removeDirectory(String path) {
        return BBFileUtil.removeDirectory(path);
    }

    public static void removeDirectoryThread(final String path) {
        // Runs the deletion on a new thread and returns at once. The boolean from removeDirectory
        // is discarded, so the caller learns neither success nor completion; call removeDirectory
        // directly when the result matters.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BBFileUtil.removeDirectory(path);
            }
        }).start();
    }

    /**
     * 检查png图片是否完整
     *
     * @param path
     * @return true 完整
     * false 不完整
     */
    public static boolean isCompletePng(String path) {
        return BBFileUtil.isCompletePng(path);
    }

    public static boolean existsAssets(String path) {
        return AssetsUtil.existsAssets(path);
    }

    public static String filepathes(String path) {
        return AssetsUtil.filepathes(path);
    }

    public static boolean existsApk(String packName) {
        // Calls ApkUtil.isDownloaded, which is a different check from the ApkUtil.isInstalled used
        // by isAppInstalled.
        return ApkUtil.isDownloaded(packName);
    }

    /**
     * 是否有相机
     *
     * @return
     */
    public static boolean hasCamera() {
        return CameraPao.hasCamera();
    }

    public static boolean canSwitchCamera() {
        return CameraPao.canSwitchCamera();
    }

    public static void switchCamera(int position) {
        CameraPao.switchCamera(position);
    }

    public static int getCamarePosition() {
        return CameraPao.getCamarePosition();
    }

    public static boolean isCameraOpen() {
        return CameraPao.isCameraOpen();
    }

    public static void openCamera(int width, int height, int position) {
        CameraPao.openCamera(width);
    }

    public static void closeCamera() {
        CameraPao.closeCamera();
    }

    public static void photograph(int width, int height, String path) {
        LogUtil.t("photograph:");
        CameraPao.photograph();
    }

    public static void addAd(int align) {
        AdManagerPao.addBanner(align);
    }

    public static void removeAd() {
        AdManagerPao.removeBanner();
    }

    public static void shareOne(int type, String message, String content, String path, String name, int w, int h) {
        UmengSharePao.shareOne(type, message, content, path, name);
    }

    public static void directShare(String message, String content, String path, String name, int type, ShareListener shareListener) {
        UmengSharePao.directShare(message, content, path, name, type, shareListener);
    }

    public static void openShareWithImagePath(int[] types, String message, String text, String url, String image, ShareListener shareListener) {
        UmengSharePao.openShareWithImagePath(types, message, text, url, image, shareListener);
    }

    public static void vibrate() {
        DeviceUtil.vibrate();
    }

    public static int playSound(String url,boolean isloop) {
        return SoundPao.playSound(url,isloop);
    }

    public static float soundDuration(String path) {
        return SoundPao.getSoundDuration(path);
    }

    public static void pauseSound(int soundId) {
        SoundPao.pauseSound(soundId);
    }

    public static void resumeSound(int soundId) {
        SoundPao.resumeSound(soundId);
    }

    public static void stopSound(int soundId) {
        SoundPao.stopSound(soundId);
    }

    public static void stopAllSound() {
        SoundPao.stopAllSound();
    }

    public static void changeAudioVolume(String soundId, float volume) {
        // Trims before parsing, so " 12 " becomes sound id 12. A null or non-numeric string throws
        // NullPointerException or NumberFormatException out of this method, because nothing
        // catches it here.
        int id = Integer.parseInt(soundId.trim());
        SoundPao.changeAudioVolume(id, volume);
    }

    public static boolean londSoundIsPlaying(int soundId) {
        return SoundPao.londSoundIsPlaying(soundId);
    }

    public static boolean canRecord() {
        return RecordPao.canRecord();
    }

    public static void startRecord(String path, int recordSeconds, int recordMaxAmp, float callbackInterval, float callbackStart, float callbackEnd) {
        LogUtil.t("startRecord path:" + path);
        RecordPao.startRecord(path, callbackInterval, callbackStart, callbackEnd);
    }

    public static void stopRecord() {
        LogUtil.t("stopRecord");
        RecordPao.stopRecord();
    }

    public static void playRecord(String path) {
        LogUtil.t("playRecord");
        RecordPao.playRecord(path);
    }

    public static void stopPlayRecord() {
        LogUtil.t("stopPlayRecord");
        RecordPao.stopPlayRecord();
    }

    public static float recordAveragePower() {
        return RecordPao.recordAveragePower();
    }


    public static void startMuteListen() {
        RecordPao.startMuteListen();
    }

    public static boolean isMuteListen() {
        return RecordPao.isMuteListen();
    }

    public static void onlyMicVolumeListen() {
        RecordPao.onlyMicVolumeListen();
    }

    public static void stopMuteListen() {
        RecordPao.stopMuteListen();
    }

    public static void giveMePraise(String packName) {
        MarketUtil.giveMePraise(packName);
    }

    /**
     * 打开子apk或链接
     * <p>
     * title:弹框标题
     * msg:弹框提示语
     * btn:弹框按钮
     *
     * @param self 未使用
     */
    public static void openLink(String adId, boolean self, String title, String msg, String btn, int type) {
        LogUtil.e("openLink " + btn);
        MarketUtil.openLink(adId, title, msg, btn, type);
    }

    /**
     * 判断应用是否安装，没有就引导下载
     *
     * @param packageName :包名
     * @param typeTitle:  类型
     * @param jgTipMsg:   引导语
     */
    public static void openMarketOrTip(String packageName, String typeTitle, String jgTipMsg) {
        MarketUtil.openMarketOrTip(packageName, typeTitle, jgTipMsg);
    }

    /**
     * 下载子包交叉推荐
     *
     * @param packageName
     * @param packBaseUrl
     */
    public static void downloadApp(String packageName, String packBaseUrl) {
        // Passes packageName as both the second and the third SystemDownloadInfo argument.
        // downloadApk below passes a separate path there, so in this method the package name also
        // fills the path slot.
        SystemDownloadUtil.get().download(new SystemDownloadInfo(packBaseUrl, packageName, packageName));
    }


    public static void downloadApk(String url, String path, String packName) {
        SystemDownloadUtil.get().download(new SystemDownloadInfo(url, path, packName));
    }

    public static void downloadFromServer(String key, String url, String packname) {
        // Downloads run through four separate backends in this class: SystemDownloadUtil,
        // DownloadPao, LuaDlUtil and DownloadManager. Each pause, cancel and progress method below
        // reaches exactly one of them through the call it makes.
        DownloadPao.downloadFromServer(key, url, packname);
    }

    public static void dlApk4Introduction(String url, String path, String pkg, boolean isReDownload) {
        DownloadPao.dlApk4Introduction(url, path, pkg, isReDownload);
    }

    public static void unZip(String path) {
        DownloadPao.unZip(path);
    }

    /**
     * @param path
     * @param packname
     * @return 解压失败时返回 false
     */
    public static boolean unzip(String path, String packname) {
        try {
            // Any exception thrown inside ZipUtil, checked or unchecked, is caught and printed. A
            // false result therefore covers both a failure that ZipUtil reports and an exception
            // thrown while unzipping.
            return ZipUtil.unzip(path, packname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 下载文件，可续传
     *
     * @param fileName
     * @param url
     */
    public static void downloadFile(String fileName, String url, String packName) {
        // Goes through the LuaDlUtil singleton, which getDownloadProcess, pauseDownloadFile and
        // cancelDownloadFile below also use.
        LuaDlUtil.INSTANCE.downloadFile(fileName, url, packName);
    }

    /**
     * 下载文件（可以指定利用GooglePlay下载apk的参数）
     *
     * @param fileName
     * @param url
     * @param packName
     * @param type
     */
    public static void downloadFile(String fileName, String url, String packName, String type, boolean useGooglePlay) {
        LuaDlUtil.INSTANCE.downloadFile(fileName, url, packName, type, useGooglePlay);
    }

    public static String getDownloadProcess(String key) {
        // Looks up progress with the caller's key through LuaDlUtil.getProgressKeyChain and
        // returns it as a String.
        return LuaDlUtil.INSTANCE.getProgressKeyChain(key);
    }

    public static void pauseDownloadFile(String key) {
        LuaDlUtil.INSTANCE.pauseDownloadFile(key);
    }

    public static void cancelDownloadFile(String key, String packName) {
        LuaDlUtil.INSTANCE.cancelDownloadFile(key, packName);
    }

    public static void pauseDownload() {
        // Takes no key and goes to DownloadPao, not to LuaDlUtil as pauseDownloadFile does.
        DownloadPao.pauseDownload();
    }


    public static void cancel(String url) {
        // Cancels by url through DownloadManager, the same backend that download, dlApk, removeApk
        // and getApkDlProgress use.
        DownloadManager.get().cancel(url);
    }

    public static void download(String url, String path, String name) {
        LogUtil.e("");
        // Always passes the literal "resouse" as the second singleDownload argument, so callers
        // cannot choose it.
        DownloadManager.get().singleDownload(url, "resouse", path, name);
    }

    public static void dlApk(String adType, String url, String packageName, boolean isReTry) {
        DownloadManager.get().dlApk(adType, url, packageName, isReTry);
    }

    public static void dlApk(String adType, String url, String packageName) {
        // Omits isReTry and calls DownloadManager's own three-argument dlApk, so the retry
        // behaviour is decided there.
        DownloadManager.get().dlApk(adType, url, packageName);
    }

    public static void install(String path, String packageName) {
        // Delegates with an empty type, so the InstallInfo built below carries "" as its adtype.
        install(path, packageName, "");
    }
    public static void install(String path, String packageName, String type) {
        LogUtil.e("filePath:" + path + " packageName:" + packageName + " type:" + type);

        // The InstallInfo is built from the package name alone, and the ad type is set on it
        // before InstallUtil installs from the given path.
        InstallInfo installInfo = new InstallInfo(packageName);
        installInfo.setAdtype(type);
        InstallUtil.get().installApkWithPath(path, installInfo);
    }

    public static void removeApk(String packageName) {
        DownloadManager.get().removeApk(packageName);
    }

    public static String getApkDlProgress(String adtype, String packageName) {
        return DownloadManager.get().getApkDlProgress(adtype, packageName);
    }

    public static void openWebNavigator(String type, int num) {
        LogUtil.t("openWebNavigator:" + num);
        WebViewPao.openWebNavigator(num);
    }

    public static void openAlbum() {
        AlbumPao.openAlbum();
    }

    public static void saveImageToAlbum(String path) {
        AlbumPao.saveImageToAlbum(path);
    }

    public static void playBoxMovie(String url) {
        LogUtil.t("playBoxMovie:" + url);
        LogUtil.t("playBoxMovie:" + System.currentTimeMillis());
        // Supplies -1 as the type when the caller gives none. The two-argument overload passes the
        // caller's type through unchanged.
        VideoViewPao.playBoxMovie(url, -1);
    }

    public static void playBoxMovie(String url, int type) {
        LogUtil.t("playBoxMovie:" + url);
        LogUtil.t("playBoxMovie:" + System.currentTimeMillis());
        VideoViewPao.playBoxMovie(url, type);
    }


    public static String getADData(String key) {
        // Builds where ApkUtil.isInternationalApp is true read from GoogleAdPao, and all other
        // builds read from BBAdSystemPao. getDefaultData and handleLocalData pick their backend
        // with the same ApkUtil check.
        if (ApkUtil.isInternationalApp()) {
            return GoogleAdPao.getADData(key);
        }
        return BBAdSystemPao.getADData(key);

    }


    public static void showToast(String tip) {
        ToastUtil.toastShort(tip);
    }

    public static void showToastLong(String tip) {
        LogUtil.t("showToastLong:" + tip);
        ToastUtil.toastLong(tip);
    }

    public static void beginPage(String label) {
        UmengAnalytics.get().beginPage(label);
    }

    public static void endPage(String label) {
        UmengAnalytics.get().endPage(label);
    }

    public static void resumeAllSound() {
        SoundPao.resumeAllSound();
    }

    public static void pauseAllSound() {
        SoundPao.pauseAllSound();
    }

    public static void createNotification() {
        NotificationPao.createNotification();
    }

    public static boolean checkXiaoMiMarket() {
        return MarketUtil.checkXiaoMiMarket();
    }

    public static boolean checkDownloadMarket() {
        return MarketUtil.checkDownloadMarket();
    }

    public static void playVideoList(String keys, String path, String children, String playNow, String giveup) {
        VideoOlPao.playVideoList(keys, path, children, playNow, giveup);
    }

    public static void playLocalVideo(String keys) {
        VideoViewPao.playLocalVideo(keys);
    }

    /**
     * 判断是否是从海外仙境进入
     * @return
     */
    public static boolean isFromeWonderland(){
        Log.e("Test","isWonderland = "+App.get().isWonderland);
        // Reads App's isWonderland field. isFromWonderland further down reads a different field,
        // so the two methods can return different values.
        return App.get().isWonderland;
    }
    public static String installApk(String path){
        return ApkUtil.installApk(path);
    }
    public static int getApkVersionCode(String filePath){
        return  ApkUtil.getApkVersionCode(filePath);
    }
    public static boolean isExistInSDCard(String path){
        return SDCardUtil.checkFileExist(path);
    }
    public static void launchApp4wonderland(String packName,boolean isOttoparadise){
        Log.e("Test",packName+"--"+isOttoparadise);
        ApkUtil.launchApp4wonderland(packName,isOttoparadise);
    }
    public static String getInitStatus(){
        // isInitStatus is a String on the App singleton. After setInitStatus runs, this returns
        // "0" unless other code changes the field again.
        return App.get().isInitStatus;
    }
    public static void setInitStatus(){
       // Takes no argument and always stores "0". It is the only write to this field in this
       // class.
       App.get().isInitStatus ="0";
    }

    public static void writeRealTime(String key,String value){
        KeyChainUtil.get().writeRealTime(key,value);
    }

    public static String readRealTime(String key){
        return KeyChainUtil.get().readRealTime(key);
    }

    public static boolean isTablet(){
        return UIUtil.isTablet();
    }
    public static void deleteDir4SDCard(String path){
        SDCardUtil.deleteDir4SDCard(path);
    }

    public static boolean checkSamsungMarket(){
        return MarketUtil.checkSamsungMarket();
    }

    /**
     * 判断是否是从海外仙境进入
     * @return
     */
    public static boolean isFromWonderland(){
        Log.e("Test","PlatformSystem isFromWonderland:"+App.get().isFromWonderland);
        return App.get().isFromWonderland;
    }

    public static void showNative(){
        // Asks both plugins in turn, AppodealPao first and InterstitialPao second. The second call
        // does not depend on the outcome of the first.
        AppodealPao.showNative();
        InterstitialPao.showNative();
    }

    public static void playYouTuBeList(String videoId){
        YouTubePao.playYouTuBeList(videoId);
    }

    public static boolean isYouTubeInstalled(){
        return YouTubePao.isYouTubeInstalled();
    }
    public static void jumpYouTubeChannel(){
        YouTubePao.jumpYouTubeChannel();
    }
    public static void showPauseScene(){
        Log.e("Test","PlatformSystem showPauseScene");
        ScenePausePao.showPauseScene();
    }

    public static void addAdWebView(String cfg){
        BBAdSystemPao.addAdWebView(cfg);
    }

    public static void launchSubPackage(String name){
        LogUtil.e("Test","launchSubPackage:"+name);
        ApkUtil.launchSubPackage(name);
    }

    public static void uninstallApp(String name){
        LogUtil.t("uninstallApp:"+name);
        ApkUtil.uninstallApp(name);
    }

    public static String getInstalledAppInfo(){
        LogUtil.t("PlatfomSystem getInstalledAppInfo");
        return ApkUtil.getInstalledAppInfo();
    }

    public static void removeSplashView(){
        LogUtil.t("removeSplashView");
        // As in exit, the splash removal is handed to UIUtil.postTaskSafely rather than run on the
        // caller's thread.
        UIUtil.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                App.get().removeSplashView();
            }
        });
    }

    public static void refreshInstalledAppInfo(){
        ApkUtil.refreshInstalledAppInfo();
    }
    /************************* U推广 ******************************/
    public static void ugStartLevel(String level){
         UmPao.ugStartLevel(level);
    }

    public static void ugFinishLevel(String level){
        UmPao.ugFinishLevel(level);
    }
    public static void ugFailLevel(String level){
        UmPao.ugFailLevel(level);
    }
    public static void ugBuy(String item, int amount, float price){
        UmPao.ugBuy(item,amount,price);
    }

    public static void ugUse(String item, int amount, float price){
        UmPao.ugUse(item,amount,price);
    }

    public static void ugBonus(float amount , int event){
        UmPao.ugBonus(amount,event);
    }

    public static void ugBonus(String item, int amount, float price, int event){
        UmPao.ugBonus(item,amount,price,event);
    }

    public static void ugOnProfileSignIn(String userId){
        UmPao.ugOnProfileSignIn(userId);
    }

    public static void ugSetPlayerLevel(int level){
        UmPao.ugSetPlayerLevel(level);
    }

    public static void onEventBegin(String keyID,String key,String label){
        UmengAnalytics.get().onEventBegin(keyID, key, label);
    }

    public static void onEventEnd(String keyID,String key,String label){
        // Unlike onEventBegin, this call supplies the App singleton as a context. Pass the same
        // keyID, key and label that onEventBegin received so that both calls name the same event.
        UmengAnalytics.get().onEventEnd(App.get(),keyID, key, label);
    }

    /*************************** 推广(InHouse) ********************************/
    public static void showJalnorenPushAd(String title ,String text ,String imgList ,String icon){
        JalnorenPushPao.showJalnorenPushAd(title, text, imgList,icon);
    }

    /**************************** 实名制 **********************************************/
    public static void showVerify(int style,String place){
        // The request code is fixed to C.RequestCode.GAME_VERIFY; only style and place come from
        // the caller.
        VerifyPao.showVerify(style, C.RequestCode.GAME_VERIFY, place);
    }

    /**************************** 防沉迷 **********************************************/
    public static void showRest(){
        RestPao.showRest();
    }

    /**************************** 友盟log接口 *******************************************/
    public static String getAge4Umeng(){
        return UserUtil.getUserAge();
    }

    public static String getDeviceModel(){
        return UIUtil.getDeviceModel();
    }

    /**************************** 家长中心 *******************************************/
    public static void showParentCenter(){
        // Always opens the parent center with C.ShowFrom.FROM_GAME as its origin.
        ParentCenterPao.showParentCenter(C.ShowFrom.FROM_GAME);
    }

    public static String getAppAge(){
        // Reads the APP_AGE meta value as an int with 0 as the default and concatenates it into a
        // string. An age of 3 gives "3", and a missing entry gives "0".
        return ""+App.get().METADATA.getInt(C.MetaData.APP_AGE, 0);
    }

    public static void writeShowTime(String key,String actionType,String value){
        // Routes by ADUtil.isInternationalApp, not by the ApkUtil check that getADData,
        // getDefaultData and handleLocalData use.
        if (ADUtil.isInternationalApp()) {
            GoogleAdPao.writeShowTime(key, actionType,value);
        } else {
            BBAdSystemPao.writeShowTime(key, actionType,value);
        }
    }

    public static String getShowTime(String key){
       // Reads from the Pao that writeShowTime wrote to.
       if (ADUtil.isInternationalApp()) {
           return GoogleAdPao.getShowTime(key);
       }
       return BBAdSystemPao.getShowTime(key);
    }

    public static void openBrowser(String url) {
        // Passes 0 as the second ApkUtil.openBrowser argument, and callers have no way to change
        // it.
        ApkUtil.openBrowser(url, 0);
    }

    @Deprecated
    public static void removeWelfareWebView() {

    }

    @Deprecated
    public static void addWelfareWebView(int x, int y, int height, int width) {
    }

    public static void showCustomNativeAdImage(String url, String label, String title, String text) {
    }

    public static void showNotice(String content, String label, String title) {
        NoticeUtil.showNotice(content, label, title);
    }

    public static void leaveWelcomeScene(){
    }

    public static boolean getSDCardPermission(){
        // Returns the static App.writeSDCard flag as it is stored. isCurrentHaveSDCardPermission
        // below instead asks PermissionUtil each time it runs.
        return App.writeSDCard;
    }

    public static boolean isCurrentHaveSDCardPermission(){
        // Checks WRITE_EXTERNAL_STORAGE by its full manifest permission name at call time.
        return PermissionUtil.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");

    }

    public static String getCarrier(){
        // Supplies the App singleton as the context that UIUtil.getCarrier takes, in the same way
        // getDeviceId does for DeviceUtil.
        return UIUtil.getCarrier(App.get());
    }

    public static String getAndroidId(){
        return UIUtil.getAndroidID();
    }

    public static String getApkDlProgress(String adtype, String packageName, String url){
        // This variant also passes the download url to DownloadManager; the two-argument
        // getApkDlProgress above leaves it out.
        return DownloadManager.get().getApkDlProgress(adtype, packageName, url);
    }

    public static String getUninstallApkData(){
        return BoxPao.getUninstallApkData();
    }

    public static boolean isOpenLocalBox(){
        return BoxPao.isOpenLocalBox();
    }

    public static void openLocalBox(){
        BoxPao.openLocalBox();
    }

    public static String getTestType(int type){
        // String concatenation turns whatever UIUtil.getTestType returns into its string form.
        return ""+UIUtil.getTestType(type);
    }

    public static void intoRest(){
        TimerPao.intoRest();
    }

    public static void selfUpdate(boolean isManual){
        // isManual is passed through as given. getUpdateInfo below uses the same AppUpdatePao but
        // reports through an AppUpdateListener.
        AppUpdatePao.selfUpdate(isManual);
    }

    public static  String getBoxChannelData(){return BoxPao.getBoxChannelData();}

    public static void openOtherMarket(String pkgName){
        MarketUtil.openOtherMarket(pkgName);
    }

    public static void getUpdateInfo(String cfg, int lock, AppUpdateListener listener){
        AppUpdatePao.getUpdateInfo(cfg, lock, listener);
    }

    public static boolean gdtIsExits() {
        // Asks PluginManager whether a plugin registered under the literal name "Gdt" exists.
        return PluginManager.get().checkPluginIsExist("Gdt");
    }

    public static void accountSignIn(){
        AccountPao.signIn();
    }

    public static void accountSignOut(){
        AccountPao.signOut();
    }

    /**
     * 游戏日志生成
     * @param level
     * @param content
     * @param type
     */
    public static void addGameLog(String level, String content, int type){
        LogPao.addGameLog(level, content, type);
    }

    public static void addLogFunction(String pkg, LogFuncListener func){
        // Registers func with LogPao under pkg; addGameLog above writes through the same LogPao.
        LogPao.addFunction(pkg, func);
    }

    /******************* 下面是自制API接口 ***********************/
    /**
     * 检查sdcard/Android/data/com.jalnoren.app/files/下是否包含指定文件
     *
     * @param filename ：文件名称
     * @return boolean ：返回值（true：存在；false：不存在）
     */
    public static boolean checkFileInSdcardDir(String filename){
        // False if the check throws IOException, so false can mean the file is absent or that the
        // check could not complete.
        try {
            return BBFileUtil.checkFileInSdcardDir(filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查data/data/com.jalnoren.app/files/下是否包含指定文件
     *
     * @param filename ：文件名称
     * @return boolean ：返回值（true：存在；false：不存在）
     */
    public static boolean checkFileInFilesDir(String filename){
        return BBFileUtil.checkFileInFilesDir(filename);
    }

    public static byte[] readFromSdcardDir(String filename){
        // Returns whatever BBFileUtil gives back. Unlike checkFileInSdcardDir, this method catches
        // nothing, so any unchecked exception reaches the caller.
        return BBFileUtil.readFromSdcardDir(filename);
    }


    public static byte[] readFromFilesDir(String filename){
        return BBFileUtil.readFromFilesDir(filename);
    }

    public static byte[] readFromAssets(String fileFullPath){
        return AssetsUtil.readFormAssets(fileFullPath);
    }

    public static void writeToFilesDir(String fileName, byte[] bytes){
        BBFileUtil.writeToFilesDir(fileName, bytes);
    }

    public static String getDefaultData(String params){
        // Uses the same ApkUtil routing as getADData: GoogleAdPao on international builds and
        // BBAdSystemPao otherwise.
        if (ApkUtil.isInternationalApp()) {
            return GoogleAdPao.getDefaultData(params);
        }
        return  BBAdSystemPao.getDefaultData(params);
    }

    public static String getLangGroup(){
        return UIUtil.getLangGroup();
    }

    public static String getIntroduction(){
        // Comes from DefaultSelfAdManager and is not routed by the international check that the ad
        // data methods use.
        return DefaultSelfAdManager.get().getIntroduction();
    }

    public static void showOpenScreen(){
        AdManagerPao.showOpenScreen();
    }

    /**
     * 是否需要升级（true：升级；false：不需要）
     *
     * @return boolean
     */
    public static boolean isUpdate() {
        // Asks the singleton JalnorenUpdatePao whether an update is needed, as the comment above
        // describes.
        return JalnorenUpdatePao.INSTANCE.isUpdate();
    }

    /**
     * 启动升级
     */
    public static void launchJalnorenUpdate() {
        // Goes through the same JalnorenUpdatePao singleton that isUpdate asks.
        JalnorenUpdatePao.INSTANCE.launchJalnorenUpdate();
    }

    public static void requestAdList(String key)  {
        // Always goes to BBAdSystemPao with no international check, as addAdWebView and
        // requestParentCenterAd also do.
        BBAdSystemPao.requestAdList(key);
    }

    public static String getPersonalizedSchedule() {
        return ParentCenterPao.getPersonalizedSchedule();
    }
    public static void updateTakeEffect(String info){
        ParentCenterPao.updateTakeEffect(info);
    }


    public static String isShowTreasureChest(){return ParentCenterPao.isShowTreasureChest();}

    public static String showUpdateBabyInfoDialog(){
        return ParentCenterPao.showUpdateBabyInfoDialog();
    }

    public static void playSpecifiedCategoryVideoList(String videoListName, String type) {
        VideoOlPao.playSpecifiedCategoryVideoList(videoListName, type);
    }

    public static void recordEvent(String eventId) {
        // The recordEvent, startEvent, endEvent, startTrack and startTrackMap methods all go to
        // AiolosAnalytics rather than UmengAnalytics, and each passes its arguments through
        // unchanged.
        AiolosAnalytics.get().recordEvent(eventId);
    }

    public static void recordEvent(String eventId, String label) {
        AiolosAnalytics.get().recordEvent(eventId, label);
    }

    public static void recordEvent(String eventId, String key, String label) {
        AiolosAnalytics.get().recordEvent(eventId, key, label);
    }

    public static void startEvent(String eventId) {
        AiolosAnalytics.get().startEvent(eventId);
    }

    public static void startEvent(String eventId, String label) {
        AiolosAnalytics.get().startEvent(eventId, label);
    }

    public static void startEvent(String eventId, String key, String label) {
        AiolosAnalytics.get().startEvent(eventId, key, label);
    }

    public static void endEvent(String eventId) {
        // endEvent takes only the eventId, including for events begun through the startEvent
        // overloads that add a key or label.
        AiolosAnalytics.get().endEvent(eventId);
    }

    public static void startTrack(String eventId, String label) {
        AiolosAnalytics.get().startTrack(eventId, label);
    }


    public static void startTrack(String eventId, String key, String label) {
        AiolosAnalytics.get().startTrack(eventId, key, label);
    }

    public static void startTrackMap(String eventId, String key, String label) {
        AiolosAnalytics.get().startTrackMap(eventId, key, label);
    }

    public static void startTrackMap(String eventId, String label) {
        AiolosAnalytics.get().startTrackMap(eventId, label);
    }

    public static void joinQQGroup(){
        UserUtil.joinQQGroup();
    }

    public static void showExitGameDialog(){
        ShutdownPao.showExitGameDialog();
    }

    public static void showCardActivity() {
        WebViewPao.showCardActivity();
    }

    public static String isShowCardActivity() {
        return WebViewPao.isShowCardActivity();
    }

    public static String getActivityCardCode() {
        return WebViewPao.getActivityCardCode();
    }

    public static void handleLocalData(String message){
        // Picks the backend with the same ApkUtil check as getADData, so local data reaches the
        // same Pao that ad data is read from.
        if (ApkUtil.isInternationalApp()) {
            GoogleAdPao.handleLocalData(message);
        } else {
            BBAdSystemPao.handleLocalData(message);
        }
    }

    public static void requestParentCenterAd() {
        BBAdSystemPao.requestParentCenterAd();
    }

    public static void huaweiAgentPay(String productId, String price , String orderId, String afterUpdate,String productName,int payAmount) {
        HuaweiPayPao.pay(productId,price,orderId,afterUpdate,productName,payAmount);
    }

    public static String getSDAvailableSize() {
        return SDCardUtil.getSDAvailableSize();
    }

    public static String getSDTotalSize() {
        return SDCardUtil.getSDTotalSize();
    }

    public static String getDeviceId() {
        // Supplies the App singleton as the context argument that DeviceUtil.getDeviceId takes.
        return DeviceUtil.getDeviceId(App.get());
    }

    public static float getEasyRecordSoundDuration(String soundID){
        return -1f;
    }
    public static String getIP(){
        return "";
    }

    public static boolean isVunglePrepare(){
        return false;
    }

    public static void showVungle(){
    }

    public static void openLink(String link, boolean forcePlayCardVideo){

    }

    public static void openLocalLink(String link, boolean forcePlayCardVideo){

    }

    public static void showNativeAd() {

    }

    public static void showNativeAdImage() {
    }

    public static float getPointPressure(){
        return 0.5f;
    }
    public static float getScreenSizeOfDevice(){
        return 0.0f;
    }
    public static void backToWelcomeScence(){
    }

    @Deprecated
    public static void feedback() {
    }

}
