/*
 * Named integer result codes, including a separate code for an expired password.
 */
package com.caldanor.labor.common;

public class ResultCode {
    public static final int API_RESULT_OK = 200;
    public static final int API_ERROR = 100;
    public static final int API_RESULT_ERROR = 201;
    public static final int PASSWORD_EXPIRED = 400104;

}
