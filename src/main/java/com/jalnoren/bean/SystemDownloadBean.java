package com.jalnoren.bean;

public class SystemDownloadBean {
    public String getAdId() {
        // GAP
        return "";
    }

    public void setAdId(String v) {
        // GAP
    }

    public String getAdInfo() {
        // GAP
        return "";
    }

    public void setAdInfo(String v) {
        // GAP
    }

    public String getMediaType() {
        // GAP
        return "";
    }

    public void setMediaType(String v) {
        // GAP
    }

    public String getAdType() {
        // GAP
        return "";
    }

    public void setAdType(String v) {
        // GAP
    }

    public String getAppKey() {
        // GAP
        return "";
    }

    public void setAppKey(String v) {
        // GAP
    }

    public String getLocalImagePath() {
        // GAP
        return "";
    }

    public void setLocalImagePath(String v) {
        // GAP
    }

    public String getAppLink() {
        // GAP
        return "";
    }

    public void setAppLink(String v) {
        // GAP
    }

    public String getAppName() {
        // GAP
        return "";
    }

    public void setAppName(String v) {
        // GAP
    }

    public String getShowNum() {
        // GAP
        return "";
    }

    public void setShowNum(String v) {
        // GAP
    }

    public String getIdent() {
        // GAP
        return "";
    }

    public void setIdent(String v) {
        // GAP
    }

    public String getUpdateTime() {
        // GAP
        return "";
    }

    public void setUpdateTime(String v) {
        // GAP
    }
}
