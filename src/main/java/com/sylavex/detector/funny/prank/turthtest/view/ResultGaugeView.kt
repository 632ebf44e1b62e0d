package com.sylavex.detector.funny.prank.turthtest.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Gauge under the result roulette: a bar in three parts (lie, unknown, honest) whose part for the
 * current state is filled. The state is -1 (none) until setState is called.
 */
class ResultGaugeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val colors = intArrayOf(0xFFFF1031.toInt(), 0xFF9E9E9E.toInt(), 0xFF3CC85A.toInt())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var state = -1
        private set

    /**
     * 0 lie, 1 unknown, 2 honest.
     */
    fun setState(state: Int) {
        this.state = state
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val part = width / 3f
        for (i in 0..2) {
            paint.color = colors[i]
            paint.alpha = if (i == state) 255 else 70
            canvas.drawRect(part * i + 4, 0f, part * (i + 1) - 4, height.toFloat(), paint)
        }
    }
}
