package com.zenredex.apex.ok.google.adlibrary.rewarded

/**
 * @desc 激励广告加载类
 */
class AdRewardedLoader {
}
