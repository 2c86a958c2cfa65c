package com.caldanor.labor.hbgh;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.caldanor.labor.hbgh";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.37";
    // Fields from build type: release
    public static final String BASE_URL = "https://portal.example";
    public static final String BUGLY_ID = "BUGLY_APP_ID";
    public static final boolean LOG_ENABLE = false;
}
