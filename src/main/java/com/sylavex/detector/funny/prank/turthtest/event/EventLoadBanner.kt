/*
 * Declares an empty class with no members, usable as a type marker.
 */
package com.sylavex.detector.funny.prank.turthtest.event

class EventLoadBanner
