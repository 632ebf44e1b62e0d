/*
 * Extends the library NumberPicker into a display-only picker whose touch handlers refuse every
 * gesture.
 */
package com.sylavex.detector.funny.prank.turthtest.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.shawnlin.numberpicker.NumberPicker

class TextPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    /**
     * Neither override calls super, so the picker's own scroll and fling handling never runs.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
