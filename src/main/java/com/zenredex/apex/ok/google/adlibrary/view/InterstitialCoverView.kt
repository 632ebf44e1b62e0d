/*
 * Declares a View subclass that adds no behavior to the base View.
 */
package com.zenredex.apex.ok.google.adlibrary.view

import android.content.Context
import android.view.View

class InterstitialCoverView(context: Context) : View(context)
