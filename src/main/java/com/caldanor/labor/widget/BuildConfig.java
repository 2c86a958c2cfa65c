package com.caldanor.labor.widget;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.caldanor.labor.hbgh";

  public static final String BUILD_TYPE = "release";


  // Field from default config.
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";

  public static final boolean LOG_ENABLE = false;

  // Field from library build config.
  public static final String LIBRARY_PACKAGE_NAME = "com.caldanor.labor.widget";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.37";
}
