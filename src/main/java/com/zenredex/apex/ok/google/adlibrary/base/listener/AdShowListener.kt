/*
 * Declares AdShowListener, an interface with no methods.
 */
package com.zenredex.apex.ok.google.adlibrary.base.listener

interface AdShowListener {
}
