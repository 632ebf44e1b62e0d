/*
 * Models one placement's ad settings: an ordered list of layers naming ad types, maps from AdType
 * to per-type option objects, and a fixed timeout. The nested classes describe each kind of
 * option, and each prints itself through toString. The outer toString joins these into a single
 * debug line. Fields start from the defaults written here.
 */
package com.zenredex.apex.ok.google.adlibrary.config

import com.zenredex.apex.ok.google.adlibrary.bean.AdType
import java.util.Locale

class AdConfig {
    class AdLayer {
        /**
         * This is lateinit, so toString throws UninitializedPropertyAccessException if it runs
         * before adType is assigned.
         */
        lateinit var adType: AdType
        override fun toString(): String {
            return "$adType"
        }
    }
    class BlockCover {
        private val delay = 0
        private val rate = 0
        override fun toString(): String {
            return "BlockCover{delay=$delay, rate=$rate}"
        }
    }
    class ClickableZone {
        private val icon = true
        private val title = true
        private val content = true
        private val media = true
        private val button = true
        override fun toString(): String {
            return "ClickableZone{icon=$icon, title=$title, content=$content, media=$media, button=$button}"
        }
    }
    enum class AfterClick(private val value: String) {
        KEEP("keep"),
        NEXT("next"),
        COVER("cover"),
        CLOSE("close"),
        /**
         * toString returns these lowercase strings, such as back_close, not the constant names.
         */
        BACK_CLOSE("back_close");
        companion object {
            private val valueMap = values().associateBy { it.value.lowercase(Locale.ROOT) }
        }
        override fun toString(): String {
            return value
        }
    }
    class AutoClose {
        private val delay = 0
        private val rate = 0
        override fun toString(): String {
            return "AutoClose{delay=$delay, rate=$rate}"
        }
    }
    private val place: String? = null
    private val cycleInterval = 0
    /** 超时毫秒数 */
    val timeoutMillis = 15000L
    private val layers = ArrayList<AdLayer>()
    /**
     * The maps are declared as HashMap but built as LinkedHashMap, so iteration and toString keep
     * insertion order.
     */
    private val blockConfigs: HashMap<AdType, BlockCover> = LinkedHashMap()
    private val clickConfigs: HashMap<AdType, ClickableZone> = LinkedHashMap()
    private val closeConfigs: HashMap<AdType, AutoClose> = LinkedHashMap()
    private val afterClickConfigs: HashMap<AdType, AfterClick> = LinkedHashMap()
    private val showLimits: HashMap<AdType, Any> = LinkedHashMap()
    private val showIntervalEnable = false

    override fun toString(): String {
        // With the defaults this prints AdConfig{place='null', layers=[], blockConfigs={}, ...},
        // cycleInterval=0, timeoutMillis=15000, showIntervalEnable=false.
        return "AdConfig{" +
                "place='" + place + '\'' +
                ", layers=" + layers +
                ", blockConfigs=" + blockConfigs +
                ", clickConfigs=" + clickConfigs +
                ", closeConfigs=" + closeConfigs +
                ", afterClickConfigs=" + afterClickConfigs +
                ", showLimits=" + showLimits +
                "}, cycleInterval=" + cycleInterval +
                ", timeoutMillis=" + timeoutMillis +
                ", showIntervalEnable=" + showIntervalEnable
    }
}
