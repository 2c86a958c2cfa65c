package com.caldanor.labor.mine.bean.address;

/**
 * Answer to choosing an address for a record: {"code":"P00000","data":true}.
 */
public class ReceivingAddressBindBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
