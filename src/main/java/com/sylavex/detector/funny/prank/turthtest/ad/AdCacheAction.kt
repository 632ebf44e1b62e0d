/*
 * Declares an empty class with no members or behaviour.
 */
package com.sylavex.detector.funny.prank.turthtest.ad

class AdCacheAction {
}
