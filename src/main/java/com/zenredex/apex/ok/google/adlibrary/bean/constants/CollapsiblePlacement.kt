/*
 * Lists the two placements, TOP and BOTTOM, a collapsible position can take.
 */
package com.zenredex.apex.ok.google.adlibrary.bean.constants

enum class CollapsiblePlacement { TOP, BOTTOM }
