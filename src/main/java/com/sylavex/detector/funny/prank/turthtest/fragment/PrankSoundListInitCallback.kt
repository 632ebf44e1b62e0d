package com.sylavex.detector.funny.prank.turthtest.fragment

import androidx.fragment.app.Fragment

/**
 * What PrankSoundListFragment hands its category adapter: the fragment that opens SoundAct for a
 * tapped category (app.listeners.RouteClickListener kind 1).
 */
class PrankSoundListInitCallback(val fragment: Fragment)
