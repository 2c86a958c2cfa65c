/*
 * Data-binding id holder whose only id is _all, set to 0.
 */
package com.caldanor.labor.common;

public class BR {
    public static final int _all = 0;
}
