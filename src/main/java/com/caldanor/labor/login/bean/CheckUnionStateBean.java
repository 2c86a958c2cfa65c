package com.caldanor.labor.login.bean;

/**
 * The state of a membership request: the same answer the union module reads.
 */
public class CheckUnionStateBean extends com.caldanor.labor.union.bean.CheckUnionStateNewBean {
}
