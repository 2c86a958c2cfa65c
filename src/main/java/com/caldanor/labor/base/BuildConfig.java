package com.caldanor.labor.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.caldanor.labor.base";
  public static final String APPLICATION_ID = "com.caldanor.labor.hbgh";
  public static final String BUILD_TYPE = "release";
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  // Field from default config.
  public static final boolean LOG_ENABLE = false;
  // Field from default config.
  public static final String VERSION_NAME = "1.0.37";
  // Field from default config.
  public static final int VERSION_CODE = 1;
}
