package com.sylavex.detector.funny.prank.turthtest;

/** The application configuration. */
public final class BuildConfig {
}
