/*
 * Declares a class that has no members or behaviour.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

class AdInstLoader
