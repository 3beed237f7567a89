package com.dranoren.dkwgames;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dranoren.dkwgames";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dkw_dkw001";
  public static final int VERSION_CODE = 700;
  public static final String VERSION_NAME = "4.7.0";
  public static final String gb_channel = "dkw";
  public static final String gb_cps_id = "dkw001";
}
