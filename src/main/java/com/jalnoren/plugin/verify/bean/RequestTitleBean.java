package com.jalnoren.plugin.verify.bean;

import java.util.List;

public class RequestTitleBean {
    public String getStatus() {
        // GAP
        return "";
    }

    public List<DataBean> getData() {
        // GAP
        return null;
    }

    public static class DataBean {
        public PayDeblockingBean getPayDeblocking() {
            // GAP
            return null;
        }
    }
}
