/*
 * Builds AppInfo objects from the key and channel saved by init and the package and version names
 * held in BaseInfo.
 */
package com.jalnoren.aiolos;

import android.content.Context;

class AppInfoProvider {

    private AppInfoProvider() {
    }

    public static synchronized AppInfoProvider getInstance() {
        return InstanceHolder.instance;
    }

    private Context context;

    private String appKey;
    private String channel;

    public void init(Context context, String appkey, String channel) {
        this.context = context;
        this.appKey = appkey;
        this.channel = channel;
    }

    /**
     * Returns a new object on each call, with values read at call time; before init the key and
     * channel are null.
     */
    public AppInfo createAppInfo() {
        AppInfo info = new AppInfo();

        info.setAppKey(appKey);
        info.setPackageName(BaseInfo.packageName);
        info.setVersion(BaseInfo.versionName);
        info.setChannel(channel);

        return info;
    }

    private static class InstanceHolder {
        private static final AppInfoProvider instance = new AppInfoProvider();
    }
}
