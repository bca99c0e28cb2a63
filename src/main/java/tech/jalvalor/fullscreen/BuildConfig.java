package tech.jalvalor.fullscreen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "tech.jalvalor.s10";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION = "2.2.6";
  public static final String ADAPTER_VERSION = "1.1.4.0";
}
