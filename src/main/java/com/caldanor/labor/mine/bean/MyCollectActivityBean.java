package com.caldanor.labor.mine.bean;

/**
 * Activities the user collected, same shape as MyActivityListBean.
 */
public class MyCollectActivityBean extends MyActivityListBean {
}
