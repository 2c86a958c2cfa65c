/*
 * Posts fixed sets of EbMessage codes on the default EventBus so that subscribers elsewhere reload
 * their data. Each call posts every code in its set, in the order written.
 */
package com.caldanor.labor.base.utils;

import com.caldanor.labor.base.bean.EbMessage;

import org.greenrobot.eventbus.EventBus;

public class RefreshUtils {

    /**
     * 各种模块的数据刷新
     * 广播 发送的时候，接收返回的地方会自动刷新
     */
    public static void loginToRefresh() {
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("31001", null));
        EventBus.getDefault().post(new EbMessage("30006", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("35001", null));
    }


    /**
     * 选站之后数据刷新
     */
    public static void chooseSitToRefresh(String code) {
        // Eight codes are posted here. Only 30004 carries data: the code argument, passed through
        // unchanged and possibly null. 30201 carries Boolean true, and every other code carries
        // null.
        EventBus.getDefault().post(new EbMessage("30007", null));
        EventBus.getDefault().post(new EbMessage("30008", null));
        EventBus.getDefault().post(new EbMessage("30009", null));
        EventBus.getDefault().post(new EbMessage("30004", code));
        EventBus.getDefault().post(new EbMessage("30005", null));
        EventBus.getDefault().post(new EbMessage("31001", null));
        EventBus.getDefault().post(new EbMessage("30003", null));
        EventBus.getDefault().post(new EbMessage("30201", true));
    }
}
