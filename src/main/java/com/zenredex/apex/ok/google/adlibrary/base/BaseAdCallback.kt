/*
 * Defines a callback contract: success with an optional string, or failure.
 */
package com.zenredex.apex.ok.google.adlibrary.base

interface BaseAdCallback {
    fun onSucceed(fineness: String?)

    fun onFail()
}
