/*
 * Holds the verify title answer from the server. The title sits inside data, then payDeblocking,
 * then title.
 */
package com.jalnoren.plugin.verify.bean;

import java.util.List;

/**
 * Answer of the verify title request: status "1" when data holds a title.
 */
public class RequestTitleBean {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One element of data, holding the pay unlock block.
     */
    public static class DataBean {
        private PayDeblockingBean payDeblocking;

        public PayDeblockingBean getPayDeblocking() {
            return payDeblocking;
        }
    }
}
