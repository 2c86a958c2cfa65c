package com.caldanor.labor.base.bean;

/**
 * The info part of a push message's detailUrl, read again for its item id.
 */
public class MessageGeTuiServiceInfoBean {

    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
