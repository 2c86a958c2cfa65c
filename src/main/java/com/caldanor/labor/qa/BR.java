/*
 * Holds the only binding variable id, 0, which DataBinderMapperImpl names _all.
 */
package com.caldanor.labor.qa;

public class BR {
    public static final int _all = 0;
}
