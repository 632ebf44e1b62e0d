/*
 * Declares a singleton object that has no members or behaviour of its own.
 */
package com.zenredex.apex.ok.google.adlibrary.inner

object AdmobBannerAdShower
