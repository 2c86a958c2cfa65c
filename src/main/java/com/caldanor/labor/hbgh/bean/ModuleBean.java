package com.caldanor.labor.hbgh.bean;

/**
 * Module config of one site (module/v1/.../init): the same fields as common's ModuleBean.
 */
public class ModuleBean extends com.caldanor.labor.common.bean.ModuleBean {
}
