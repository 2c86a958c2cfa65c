/*
 * Lists the data-binding variable ids for this module; only _all, with id 0, is defined.
 */
package com.caldanor.labor.position;

public class BR {
  public static final int _all = 0;
}
