package com.jalnoren.utils.downloadutils;

public class DownloadInfo {
    public int state;

    public int errorCode;

    public String errorInfo;
}
