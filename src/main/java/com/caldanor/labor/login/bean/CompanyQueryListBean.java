package com.caldanor.labor.login.bean;

/**
 * A page of the union search: the same answer the union module reads.
 */
public class CompanyQueryListBean extends com.caldanor.labor.union.bean.CompanyQueryListBean {
}
