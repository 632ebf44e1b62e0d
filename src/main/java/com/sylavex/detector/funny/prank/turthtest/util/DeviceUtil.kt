package com.sylavex.detector.funny.prank.turthtest.util

import java.net.NetworkInterface

object DeviceUtil {
    /**
     * The Wi-Fi interface's hardware address as "aa:bb:…", or "" when the system does not expose
     * one (as Android does from 6.0 on).
     */
    @JvmStatic
    fun getMacAddress(): String {
        val wlan = NetworkInterface.getNetworkInterfaces()?.toList()?.firstOrNull { it.name == "wlan0" }
        val address = wlan?.hardwareAddress ?: return ""
        return address.joinToString(":") { String.format("%02x", it) }
    }

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02x", it) }
}
