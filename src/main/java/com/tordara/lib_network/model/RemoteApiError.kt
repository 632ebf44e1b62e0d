/*
 * Holds a server error code as a compile-time string constant.
 */
package com.tordara.lib_network.model

object RemoteApiError {
    const val REMOTE_USER_EXPIRED = "AU008"
}
