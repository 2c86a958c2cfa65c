/*
 * Defines only the binding id _all, equal to 0, which convertBrIdToString maps back to "_all".
 */
package com.caldanor.labor.union;

public class BR {
  public static final int _all = 0;
}
