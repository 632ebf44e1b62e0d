package com.tordara.lib_network.util

/**
 * Failures found on the device before or instead of a server answer.
 */
enum class Error {
    LOCAL_DEFAULT,
    LOCAL_TIME_OUT,
    LOCAL_UNKNOWN_HOST,
    LOCAL_PARSE,
    LOCAL_NET_STATE,
    LOCAL_UNKNOWN
}
