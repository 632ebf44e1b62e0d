package com.zenredex.apex.ok.google.adlibrary.base.listener

/**
 * Listener for an ad load.
 */
interface AdLoadListener
