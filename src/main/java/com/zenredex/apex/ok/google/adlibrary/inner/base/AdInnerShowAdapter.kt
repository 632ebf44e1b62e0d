package com.zenredex.apex.ok.google.adlibrary.inner.base

/**
 * Base of the app's banner and native show adapters.
 */
open class AdInnerShowAdapter
