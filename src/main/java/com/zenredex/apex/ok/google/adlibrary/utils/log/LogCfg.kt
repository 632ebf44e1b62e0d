/*
 * Declares an empty singleton object that has no members.
 */
package com.zenredex.apex.ok.google.adlibrary.utils.log

object LogCfg
