package com.zenredex.apex.ok.google.adlibrary.inner.base

/**
 * Base of the app's banner and native load adapters.
 */
open class AdInnerLoadAdapter
