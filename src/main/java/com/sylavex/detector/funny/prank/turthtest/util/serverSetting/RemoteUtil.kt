package com.sylavex.detector.funny.prank.turthtest.util.serverSetting

object RemoteUtil {
}
