package com.caldanor.labor.login.bean;

/**
 * The join application the login module's join screens fill: the same fields as the union module's.
 */
public class UnionBean extends com.caldanor.labor.union.bean.UnionBean {
}
