/*
 * Data-binding id table with a single entry, _all, equal to 0.
 */
package com.caldanor.labor.hbgh;

public class BR {
    /**
     * All binding.
     */
    public static final int _all = 0;
}
