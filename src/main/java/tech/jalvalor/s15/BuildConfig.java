package tech.jalvalor.s15;

public final class BuildConfig {
  public static final String ADAPTER_VERSION = "1.1.4.0";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "tech.jalvalor.s15";
  public static final String SDK_VERSION = "3.56.0";
}
