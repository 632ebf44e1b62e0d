/*
 * Makes each ImageView added directly to the watched ViewGroup stretch to fill its bounds, and
 * ignores children that are removed.
 */
package com.zenredex.apex.ok.google.adlibrary.inner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class AdmobNativeHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            child.adjustViewBounds = true
            // FIT_XY scales width and height separately, so the image's aspect ratio is not kept.
            child.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
