/*
 * Applies each animation frame to a fragment's views, with the constructor's code choosing what to
 * update. Code 0 rotates the two eye images in opposite directions, 1 moves the scan line
 * vertically, and any other code sets a light image's alpha. The fragment is cast to EyeFragment
 * for 0 and 1 and to PrankSoundFragment otherwise, so the code must match the fragment passed in.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.animation.ValueAnimator

class FragmentAnimatorListener(private val fragment: BaseFragment,
    private val updateTarget: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (updateTarget) {
            0 -> {
                val rotation = animation.animatedValue as Float
                val fg = fragment as EyeFragment
                fg.binding?.ivEyeLeft?.rotation = rotation
                // Negated so that the right eye spins the other way.
                fg.binding?.ivEyeRight?.rotation = -rotation
            }
            1 -> {
                val value = animation.animatedValue as Float
                val fg = fragment as EyeFragment
                fg.binding?.ivScanLine?.translationY = value
            }
            else -> {
                run {
                    val fg = fragment as PrankSoundFragment
                    try {
                        // Frames can still arrive after the fragment has left its activity. These
                        // checks and the swallowed exception keep such late frames from touching
                        // the views.
                        if (fg.activity != null && !fg.requireActivity().isFinishing
                            && fg.isAdded) {
                            fg.binding?.ivLight?.alpha = animation.animatedValue as Float
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }
        }
    }

}
