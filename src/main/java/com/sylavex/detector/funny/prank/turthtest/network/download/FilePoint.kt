/*
 * Where a download comes from and goes; url must be set before it is read.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

class FilePoint {
    var directory: String? = null
    var fileName: String? = null
    lateinit var url:String
}
