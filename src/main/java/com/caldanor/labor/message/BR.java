package com.caldanor.labor.message;

/**
 * _all, with id 0, is the only binding id. The mapper maps 0 back to "_all".
 */
public class BR {
  public static final int _all = 0;
}
