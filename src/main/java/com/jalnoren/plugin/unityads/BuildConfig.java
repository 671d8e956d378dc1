package com.jalnoren.plugin.unityads;

/**
 * This class contains some build-time configuration.
 */
public final class BuildConfig {
  // Current build type name, 'debug' or 'release'.
  public static final String BUILD_TYPE = "release";

  /**
   * Generated constants for this plugin. DEBUG is false to match the release build type.
   */
  public static final String APPLICATION_ID = "com.jalnoren.plugin.unityads";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  public static final boolean DEBUG = false;
}
