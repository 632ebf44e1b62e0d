package com.zenredex.apex.ok.google.adlibrary.manager

/**
 * @desc LOLAds 中台入口
 */
class LoLAdsManager {

    /**
     * The empty companion still exists as LoLAdsManager.Companion.
     */
    companion object {

    }

}
