package com.jalnoren.bean;

public class ADMediaBean {
    public String getMediaType() {
        // GAP
        return "";
    }

    public String getAdID() {
        // GAP
        return "";
    }

    public String getMediaAge() {
        // GAP
        return "";
    }

    public String getAdType() {
        // GAP
        return "";
    }

    public String getAppKey() {
        // GAP
        return "";
    }

    public String getLocalImagePath() {
        // GAP
        return "";
    }

    public String getAppLink() {
        // GAP
        return "";
    }

    public String getAppName() {
        // GAP
        return "";
    }

    public String getShowNum() {
        // GAP
        return "";
    }

    public String getIdent() {
        // GAP
        return "";
    }

    public String getUpdateTime() {
        // GAP
        return "";
    }
}
