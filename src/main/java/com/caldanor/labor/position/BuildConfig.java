package com.caldanor.labor.position;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.caldanor.labor.position";

  public static final String APPLICATION_ID = "com.caldanor.labor.hbgh";

  /**
   * 指示当前打包版本是否为 debug 版本。
   * true 表示当前为 debug 版本，false 表示非 debug 版本。
   */
  public static final boolean DEBUG = false;

  /**
   * 当前打包版本的构建类型。 用于对应 gradle 中对打包构建的定义。
   */
  public static final String BUILD_TYPE = "release";

  /**
   * 当前打包版本号。
   */
  public static final int VERSION_CODE = 1;

  /**
   * 当前打包版本版本名。
   */
  public static final String VERSION_NAME = "1.0.37";

  public static final boolean LOG_ENABLE = false;//日志开关

  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";//腾讯bugly的appld
}
