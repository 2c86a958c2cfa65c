package com.caldanor.labor.base.bean;

/**
 * An EventBus event: msg is the event code (the CommonCode.EventBus values, e.g. "35000") that
 * subscribers compare, obj an optional payload whose type depends on the code, often null.
 */
public class EbMessage {

    private String msg;
    private Object obj;

    public EbMessage(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
