package com.caldanor.labor.mine.bean.address;

/**
 * Answer to an address save: {"code":"P00000"}; the caller only checks that it parses.
 */
public class ReceivingAddressAddBean {
}
