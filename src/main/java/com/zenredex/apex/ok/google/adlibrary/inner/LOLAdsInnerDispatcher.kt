/*
 * Implements BaseAdCallback with success and failure callbacks that both do nothing, so calling
 * either one has no effect.
 */
package com.zenredex.apex.ok.google.adlibrary.inner

import com.zenredex.apex.ok.google.adlibrary.base.BaseAdCallback

class LOLAdsInnerDispatcher : BaseAdCallback {
    override fun onSucceed(fineness: String?) { }
    override fun onFail() { }
}
