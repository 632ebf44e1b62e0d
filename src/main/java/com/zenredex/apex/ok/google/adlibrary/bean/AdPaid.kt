/*
 * Declares AdPaid, whose only member is an empty companion object.
 */
package com.zenredex.apex.ok.google.adlibrary.bean

/**
 * Ad收益数据类
 */
class AdPaid {
    companion object
}
