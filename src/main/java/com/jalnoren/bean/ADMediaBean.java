/*
 * Read-only data holder: Gson fills the private fields by reflection, without setters, and other
 * code reads them through the getters.
 */
package com.jalnoren.bean;

/**
 * One ad of a position as the ad server sends it and BBAdSystemPao stores it (Gson).
 */
public class ADMediaBean {
    /**
     * Every field is a String, counts and times included, and stays null when the JSON lacks its
     * key.
     */
    private String mediaType;
    private String adID;
    private String mediaAge;
    private String adType;
    private String appKey;
    private String localImagePath;
    private String appLink;
    private String appName;
    /**
     * showNum and updateTime hold the text as received, so any arithmetic on them needs parsing
     * first.
     */
    private String showNum;
    private String ident;
    private String updateTime;

    public String getMediaType() {
        return mediaType;
    }

    public String getAdID() {
        return adID;
    }

    public String getMediaAge() {
        return mediaAge;
    }

    public String getAdType() {
        return adType;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getAppName() {
        return appName;
    }

    public String getShowNum() {
        return showNum;
    }

    public String getIdent() {
        return ident;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
