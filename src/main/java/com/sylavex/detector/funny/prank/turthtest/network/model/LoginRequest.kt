/*
 * Request body for login; its type field defaults to "login".
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

data class LoginRequest(val type:String="login") : BaseRequest()
