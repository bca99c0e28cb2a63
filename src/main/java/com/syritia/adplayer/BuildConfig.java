package com.syritia.adplayer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.syritia.adplayer";
  public static final String BUILD_TYPE = "release";
  /** Server config URL */
  public static final String CONFIG_URL = "https://sdk-config.vendor.example/config/sdk";
  public static final String ECHO_CONFIG_URL = "https://sdk-config.vendor.example/echo";
  /** SDK version code */
  public static final int SDK_VERSION_CODE = 78;
  /** SDK version name */
  public static final String SDK_VERSION_NAME = "1.11.0";
  public static final String BUILD_COMPATIBILITY = "CURRENT";
  public static final String API_VERSION = "2.7.0";
}
