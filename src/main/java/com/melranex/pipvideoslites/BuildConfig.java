package com.melranex.pipvideoslites;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.melranex.pipvideoslites";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 3;

  public static final String VERSION_NAME = "1.0.3";

  public static final String MAIN_BASE_URL = "http://api.sample-service.example/";

  public static final boolean isShowAds = true;
}
