package com.zenredex.apex.ok.google.adlibrary.rewarded

/**
 * @desc 激励广告分发类，用于管理激励广告加载、展示
 */
object LOLAdsRewardedDispatcher {
}
