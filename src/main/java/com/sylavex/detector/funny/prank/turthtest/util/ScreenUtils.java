/*
 * Declares an empty utility class with no fields or methods.
 */
package com.sylavex.detector.funny.prank.turthtest.util;

public class ScreenUtils {
}
