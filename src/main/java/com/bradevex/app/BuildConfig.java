package com.bradevex.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradevex.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavor_live";
  public static final int VERSION_CODE = 30010;
  public static final String VERSION_NAME = "3.1.0";
}
