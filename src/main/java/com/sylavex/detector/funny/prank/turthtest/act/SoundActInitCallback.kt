package com.sylavex.detector.funny.prank.turthtest.act

/**
 * What SoundAct hands its sound adapter: the screen that opens PlayAct for a tapped sound
 * (app.listeners.SoundClickListener).
 */
class SoundActInitCallback(@JvmField val act: SoundAct)
