/*
 * Open Fragment subclass adding no members; EyeFragment extends it here.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
}
