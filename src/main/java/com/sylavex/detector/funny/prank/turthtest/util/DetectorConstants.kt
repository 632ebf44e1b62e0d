/*
 * Declares the DetectorConstants singleton object, which has no members.
 */
package com.sylavex.detector.funny.prank.turthtest.util

object DetectorConstants
