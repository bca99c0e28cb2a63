package tech.jalvalor.s11;

public final class BuildConfig {
  public static final String ADAPTER_VERSION = "1.1.4.1";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "tech.jalvalor.s11";
  public static final String SDK_VERSION = "7.5.0";
}
