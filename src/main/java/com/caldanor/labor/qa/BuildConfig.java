package com.caldanor.labor.qa;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.caldanor.labor.hbgh";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.37";
  public static final boolean LOG_ENABLE = false;
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  public static final String LIBRARY_PACKAGE_NAME = "com.caldanor.labor.qa";
}
