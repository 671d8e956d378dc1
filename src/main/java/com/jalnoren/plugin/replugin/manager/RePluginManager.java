/*
 * Keeps RePlugin plugins current against a server list. requestPluginList fetches the list,
 * handlePluginList saves newer version codes and may start one download, and downloadPlugin gets a
 * download path, downloads the jar and installs or updates it. The check methods compare three
 * numbers per package: the minimum in PluginConfig.pluginVersions, the saved server version and
 * RePlugin's installed version. A version that was saved while its download was skipped is
 * therefore picked up later by checkAndUpdatePlugin. Network and download work finish on
 * callbacks, so the calling methods return before any plugin changes.
 */
package com.jalnoren.plugin.replugin.manager;

import android.content.Context;
import android.text.TextUtils;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.app.App;
import com.jalnoren.plugin.replugin.PluginConfig;
import com.jalnoren.plugin.replugin.PluginRePlugin;
import com.jalnoren.plugin.replugin.dl.BabyRePluginBean;
import com.jalnoren.plugin.replugin.dl.BabyRePluginResponseBean;
import com.jalnoren.plugin.replugin.dl.PluginApiHolder;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.UrlUtil;
import com.jalnoren.utils.downloadutils.DownloadInfo;
import com.jalnoren.utils.downloadutils.DownloadManager;
import com.qihoo360.replugin.RePlugin;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RePlugin 管理类
 *
 */
public class RePluginManager {

    /**
     * Built eagerly at class load. The manager keeps no other state of its own; it relies on
     * PluginConfig, PluginVersionStore and RePlugin.
     */
    private static RePluginManager instance = new RePluginManager();

    public static RePluginManager getInstance() {
        return instance;
    }

    private RePluginManager() {

    }

    /**
     * 检查 RePlugin 版本
     *
     * @param context 上下文
     */
    public boolean checkPluginVersion(Context context, String packageName) {
        // 包名为空，直接返回 true
        if (TextUtils.isEmpty(packageName)) {
            return true;
        }

        // 如果当前配置表中的版本号大于已安装的插件版本，则返回 false
        Integer version = PluginConfig.pluginVersions.get(packageName);
        // A configured minimum above the installed version blocks use; for example, config 3 with
        // installed 2 gives false. With no entry for the package, this check is skipped.
        if (version != null && version > RePlugin.getPluginVersion(packageName)) {
            return false;
        }

        // 获取保存数据的版本号
        final int savedVersion = PluginVersionStore.getInstance().getSavedVersion(packageName);
        // 如果服务器返回的版本号为 0，则返回
        if (savedVersion == 0) {
            return true;
        }

        // 如果当前插件版本大于服务器的版本，则不下载，并直接返回 true
        // 如果当前插件版本小于服务器的版本，则不下载，并直接返回 true
        if (savedVersion > RePlugin.getPluginVersion(packageName)) {
            // This branch and every later path return true, so the outcome rests only on the
            // configured-minimum check, and this method never starts a download.
            return true;
        }
        return true;
    }

    /**
     * 检查 RePlugin 版本，并更新 RePlugin
     *
     * @param context 上下文
     */
    public boolean checkAndUpdatePlugin(Context context, String packageName) {
        // 包名为空，直接返回 true
        if (TextUtils.isEmpty(packageName)) {
            return true;
        }

        // 如果当前配置表中的版本号大于已安装的插件版本，则返回 false
        Integer version = PluginConfig.pluginVersions.get(packageName);
        // Same configured-minimum gate as checkPluginVersion; it returns false without starting
        // any download.
        if (version != null && version > RePlugin.getPluginVersion(packageName)) {
            return false;
        }

        // 获取保存数据的版本号
        final int savedVersion = PluginVersionStore.getInstance().getSavedVersion(packageName);
        // 如果服务器返回的版本号为 0，则返回
        if (savedVersion == 0) {
            return true;
        }

        // 如果当前插件版本小于服务器的版本，则下载，并返回 false
        // 否则不下载，直接返回 true
        if (savedVersion > RePlugin.getPluginVersion(packageName)) {
            // Example: saved 5 and installed 3, so downloadPlugin(context, packageName, 5) starts
            // asynchronously and false is returned. With saved 3 and installed 3, the method
            // returns true.
            downloadPlugin(context, packageName, savedVersion);
            return false;
        }
        return true;
    }

    /**
     * 更新 RePlugin 版本
     *
     * @param context 上下文
     */
    public void requestPluginList(final Context context) {
        // The version field is the app versionName with every dot removed, so "2.3.1" becomes
        // "231". replaceAll takes a regex, hence the escaped dot.
        PluginApiHolder.getApi().requestPluginList(
                PluginConfig.getPluginListUrl(),
                context.getPackageName(),
                App.get().versionName.replaceAll("\\.", ""),
                App.get().channel).enqueue(new Callback<BabyRePluginResponseBean>() {
                    @Override
                    public void onResponse(Call<BabyRePluginResponseBean> call, Response<BabyRePluginResponseBean> response) {
                        // A missing body makes response.body() throw a NullPointerException. This
                        // catch swallows that, along with any failure while handling the list.
                        try {
                            // 处理插件列表
                            handlePluginList(context, response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<BabyRePluginResponseBean> call, Throwable t) {
                        // A failed request is only logged, so the saved versions stay as they were
                        // until the next call.
                        LogUtil.e("BabyRePluginManager.get().postRePluginList onFailure");
                    }
                });
    }

    /**
     * 处理 RePlugin 列表
     *
     * @param context 上下文
     * @param data    插件列表数据
     */
    private void handlePluginList(Context context, List<BabyRePluginBean> data) {
        // An empty or missing list leaves saved versions and installed plugins untouched.
        if (data == null || data.size() == 0) {
            return;
        }

        for (BabyRePluginBean bean : data) {
            // 如果 RePlugin 插件版本不小于服务器的版本，则直接循环下一个
            PluginRePlugin plugin = new PluginRePlugin();
            // The version is saved after this check but before the network checks, so a skipped
            // download is still remembered. Example: installed 3, server 4, state 1 without Wi-Fi
            // saves 4 and moves on; a later checkAndUpdatePlugin then sees 4 > 3 and downloads.
            if (plugin.getRePluginVersionCode(bean.getPackageName()) >= bean.getVersionCode()) {
                continue;
            }

            // 保存插件版本号
            PluginVersionStore.getInstance().saveVersion(bean.getPackageName(), bean.getVersionCode());

            // Wi-Fi 环境下再后台下载
            if (bean.getPluginState() == 1 && NetUtil.isWiFiActive()) {
                // State 1 downloads only on Wi-Fi and state 2 on any active network. Entries with
                // any other state only have their version saved.
                downloadPlugin(context, bean.getPackageName(), bean.getVersionCode());
                // Returning here means at most one plugin is downloaded per list, and the entries
                // after it are neither checked nor saved.
                return;
            }

            // 有网络时后台下载
            if (bean.getPluginState() == 2 && NetUtil.isNetActive()) {
                downloadPlugin(context, bean.getPackageName(), bean.getVersionCode());
                return;
            }
        }
    }

    /**
     * 下载 RePlugin 插件
     *
     * @param context     上下文
     * @param packageName RePlugin 插件包名
     * @param version     RePlugin 插件版本号
     */
    private void downloadPlugin(final Context context, final String packageName, final int version) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // Zero is refused because PluginVersionStore uses 0 to mean no known version.
        if (version == 0) {
            return;
        }

        // 如果已经下载过，则直接安装或更新
        File plugin = new File(PluginConfig.getPluginDir() + packageName + ".jar");
        // A cached jar is reused only when its archive version equals the requested one; an
        // unreadable or stale file is downloaded again. This path installs or updates on the
        // calling thread and, unlike the download path, does not preload.
        if (plugin.exists() && PluginVersionStore.getApkVersionCode(plugin) == version) {
            PluginRePlugin rePlugin = new PluginRePlugin();
            if (rePlugin.isInstallRePlugin(packageName)) {
                // 已经安装过一次了，走这里
                rePlugin.updateRePlugin(packageName);
            } else {
                // 第一次安装，走这里
                rePlugin.installRePlugin(packageName);
            }
            return;
        }

        // The download path is requested with the app versionCode, not the dot-stripped
        // versionName that the list request sends.
        PluginApiHolder.getStringApi().requestPluginDownloadUrl(
                PluginConfig.getPluginDownloadUrl(),
                context.getPackageName(),
                App.get().versionCode + "",
                App.get().channel,
                packageName,
                version).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    String body = response.body();
                    if (TextUtils.isEmpty(body)) {
                        return;
                    }
                    // 获取下载地址
                    String downloadUrl = new JSONObject(body).getJSONObject("data").getString("url");
                    // The body must hold data.url; a missing key makes JSONObject throw, and the
                    // catch below logs it with nothing downloaded. One leading slash is stripped
                    // before the path is appended to the resource base URL, so "/p/x.jar" becomes
                    // "p/x.jar".
                    if (downloadUrl.startsWith("/")) {
                        downloadUrl = downloadUrl.replaceFirst("/", "");
                    }

                    // 拼接 URL 接口
                    String url = UrlUtil.getUrl4ResourceUrl() + downloadUrl;

                    // 如果 RePlugin 目录不存在则创建
                    File dir = new File(PluginConfig.getPluginDir());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    // 设置下载相关参数
                    DownloadInfo downloadInfo = DownloadManager.get().getDownloadInfo(
                            url, ".jar", packageName, PluginConfig.getPluginDir());

                    // 后台下载插件
                    DownloadManager.get().dlJarWithPool(downloadInfo, new DownloadManager.DownloadListener() {
                        @Override
                        public void doDownload(DownloadInfo downInfo) {
                            // Only states 4, 5 and 7 are acted on; any other state passes through
                            // with no effect.
                            switch (downInfo.state) {
                                case 4:
                                    // The error payload joins code and message with "@@", so code
                                    // 404 with info "timeout" gives "404@@timeout", and with empty
                                    // info it is just "404". The event key concatenates package
                                    // name and version with no separator, so "com.a.b" and 5 give
                                    // "com.a.b5".
                                    String exceptionData = "" + downInfo.errorCode;
                                    if (!TextUtils.isEmpty(downInfo.errorInfo)) {
                                        exceptionData = exceptionData + "@@" + downInfo.errorInfo;
                                    }
                                    Aiolos.getInstance().recordEvent("cb958fd0-e470-48dd-a577-30bdbba03219",
                                            packageName + version, exceptionData);
                                    break;
                                case 5:
                                    Aiolos.getInstance().recordEvent("f86a2926-c759-4e85-8ac1-5d0d5fed9a36",
                                            packageName, version + "");

                                    // 开个线程，转到后台做，不耽误其它不相干操作
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            PluginRePlugin plugin = new PluginRePlugin();

                                            if (plugin.isInstallRePlugin(packageName)) {
                                                // 已经安装过一次了，走这里
                                                plugin.updateRePlugin(packageName);
                                            } else {
                                                // 第一次安装，走这里
                                                plugin.installRePlugin(packageName);
                                            }

                                            // Preloading follows install or update in both
                                            // branches, so it runs against the newly placed
                                            // plugin. The cached-file path in downloadPlugin skips
                                            // this step.
                                            plugin.preloadRePlugin(packageName);
                                        }
                                    }).start();
                                    break;
                                case 7:
                                    Aiolos.getInstance().recordEvent("6cead5d8-6623-436b-901b-8d34202cd3f8",
                                            packageName, version + "");
                                    break;
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any failure before the download starts, such as malformed JSON or a missing
                    // url, ends here with no retry and no event.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Only logged. The saved version remains, so checkAndUpdatePlugin can trigger the
                // download again later.
                LogUtil.e("BabyRePluginManager.get().getRePluginDownloadUrl onFailure");
            }
        });
    }
}
