/*
 * Subclasses the ad library's inner show adapter base without adding any members.
 */
package com.sylavex.detector.funny.prank.turthtest.ad

import com.zenredex.apex.ok.google.adlibrary.inner.base.AdInnerShowAdapter

class NativeAdInnerShowAdapter : AdInnerShowAdapter() {
}
