package com.jalnoren.plugin.verify.bean;

public class PayDeblockingBean {
    public String getTitle() {
        // GAP
        return "";
    }
}
