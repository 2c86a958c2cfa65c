/*
 * Declares the module's only binding variable id, _all, as 0.
 */
package com.caldanor.labor.mine;

public class BR {
  public static final int _all = 0;
}
