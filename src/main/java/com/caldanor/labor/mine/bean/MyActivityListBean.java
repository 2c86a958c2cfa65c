package com.caldanor.labor.mine.bean;

import com.caldanor.labor.activity.bean.ActivityListBean;

/**
 * Activities the user joined: {"code":"P00000","data":{"list":[...],"pages","pageNum"}}, a page of
 * activities as the activity module reads them.
 */
public class MyActivityListBean extends ActivityListBean {

    private String code;

    public String getCode() {
        return code;
    }
}
