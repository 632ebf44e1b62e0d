/*
 * Implements the ad library's AdLoadListener interface with no members of its own.
 */
package com.sylavex.detector.funny.prank.turthtest.ad

import com.zenredex.apex.ok.google.adlibrary.base.listener.AdLoadListener

class BannerAdLoadListener : AdLoadListener {
}
