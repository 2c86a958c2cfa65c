/*
 * Data-binding ids for this module; only _all, meaning every property.
 */
package com.caldanor.labor.widget;

public class BR {
  public static final int _all = 0;
}
