package com.syvono.engfootball;

/** Automatic generated configuration file of build settings. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
