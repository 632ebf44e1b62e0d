/*
 * Declares an empty class with no constants or members.
 */
package com.sylavex.detector.funny.prank.turthtest.util.serverSetting;

public class RemoteConfigConstants {
}
