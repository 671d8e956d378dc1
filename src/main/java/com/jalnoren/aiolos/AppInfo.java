/*
 * Plain mutable holder of four strings: app key, package name, version name and channel. It does
 * no checking or copying; AppInfoProvider.createAppInfo fills every field, and any field never set
 * stays null.
 */
package com.jalnoren.aiolos;

class AppInfo {
    /**
     * 应用的AppKey
     */
    private String appKey;
    /**
     * 应用的包名
     */
    private String packageName;
    /**
     * 应用的版本号
     */
    private String version;
    /**
     * 应用发行的渠道
     */
    private String channel;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
