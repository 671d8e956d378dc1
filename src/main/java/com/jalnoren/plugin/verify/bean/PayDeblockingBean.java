/*
 * Holds the title text of the pay unlock screen; null when the data had none.
 */
package com.jalnoren.plugin.verify.bean;

public class PayDeblockingBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
