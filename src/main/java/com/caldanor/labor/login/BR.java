/*
 * Binding id table with one entry, _all = 0, matching InnerBrLookup below.
 */
package com.caldanor.labor.login;

public class BR {
  public static final int _all = 0;
}
