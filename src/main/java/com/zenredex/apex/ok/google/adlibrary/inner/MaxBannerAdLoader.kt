/*
 * Declares a MAX banner loader that adds nothing to BaseAdLoader and inherits all its behaviour.
 */
package com.zenredex.apex.ok.google.adlibrary.inner

import com.zenredex.apex.ok.google.adlibrary.base.BaseAdLoader

class MaxBannerAdLoader : BaseAdLoader()
