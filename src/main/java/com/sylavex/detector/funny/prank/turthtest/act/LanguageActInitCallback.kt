package com.sylavex.detector.funny.prank.turthtest.act

import com.sylavex.detector.funny.prank.turthtest.adapter.LanguageAdapter

/**
 * What LanguageAct hands its adapter: the screen whose languages a tapped row checks, and the
 * adapter to redraw (app.listeners.RouteClickListener kind 0).
 */
class LanguageActInitCallback(val activity: LanguageAct, val adapter: LanguageAdapter)
