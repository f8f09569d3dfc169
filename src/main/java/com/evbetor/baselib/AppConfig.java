/*
 * Holds compile-time constants for a release, non-debug build with version code 1 and name "1.0",
 * base addresses for two backend services, and a flag that turns logging on.
 */
package com.evbetor.baselib;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evbetor.baselib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String OMS_BASE_URL = "https://oms.example";
  public static final String PASSPORT_BASE_URL = "https://passport.example";
  public static final boolean LOG_ENABLED = true;
  public static final String OMS_URL = "https://oms.example";
}
