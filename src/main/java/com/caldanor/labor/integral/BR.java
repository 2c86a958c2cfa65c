/*
 * Data-binding variable ids for this module; only _all, id 0, exists.
 */
package com.caldanor.labor.integral;

public class BR {
  public static final int _all = 0;
}
