package com.zenredex.apex.ok.google.adlibrary.inst

/**
 * @desc 插屏广告分发类，用于管理插屏广告加载、展示
 */
object LOLAdsInstDispatcher {
}
