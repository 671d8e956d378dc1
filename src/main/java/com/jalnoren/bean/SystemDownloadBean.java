/*
 * Holds one ad for the exit dialog. Every value is a String that is set through a setter and read
 * back unchanged. Nothing is checked or converted, so any value never set stays null.
 */
package com.jalnoren.bean;

/**
 * An ad as the exit dialog shows it: the ad's data plus its id and the info line sent with its events.
 */
public class SystemDownloadBean {
    private String adId;
    private String adInfo;
    private String mediaType;
    private String adType;
    private String appKey;
    /**
     * A path stored as given; nothing here checks that the file exists.
     */
    private String localImagePath;
    private String appLink;
    private String appName;
    /**
     * A count kept as text, so readers must parse it themselves. A null or non-numeric value is
     * not handled here.
     */
    private String showNum;
    private String ident;
    /**
     * Kept as an opaque string: it is never parsed or compared in this class.
     */
    private String updateTime;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(String adInfo) {
        this.adInfo = adInfo;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
