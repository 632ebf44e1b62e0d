/*
 * Declares a class that has no fields or methods.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

class InstAdCache {
}
