package com.caldanor.labor.mine.bean.address;

/**
 * Answer to an address delete: {"code":"P00000"}.
 */
public class ReceivingAddressDeleteBean {

    private String code;

    public String getCode() {
        return code;
    }
}
