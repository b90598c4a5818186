package com.pridavo.customer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pridavo.customer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "liveapi2Code966";
  public static final int VERSION_CODE = 55;
  public static final String VERSION_NAME = "4.0.4";
  public static final String FLAVOR_country = "code966";
  public static final String FLAVOR_env = "liveapi2";
}
