package tech.jalvalor.s6;

public final class BuildConfig {
  public static final String ADAPTER_VERSION = "0.0.37";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "tech.jalvalor.s6";
  public static final String SDK_VERSION = "8.3.7";
}
