/*
 * Gives typed access to the second max banner layout, whose root frame doubles as the banner
 * container. inflate builds the view from layout_max_banner_2 and passes it to bind. bind performs
 * no child lookups and only casts the root.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.sylavex.detector.funny.prank.turthtest.R;

public final class LayoutMaxBanner2Binding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Same FrameLayout instance as rootView.
     */
    public final FrameLayout bannerContainer;

    private LayoutMaxBanner2Binding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.bannerContainer = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMaxBanner2Binding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView".concat(view.getResources().getResourceName(R.id.banner_container)));
        }
        // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        return new LayoutMaxBanner2Binding(frameLayout, frameLayout);
    }

    /**
     * Inflated unattached; parent is only added to when attachToParent is true, so attachToParent
     * must be false with a null parent.
     */
    public static LayoutMaxBanner2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_max_banner_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMaxBanner2Binding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no parent layout params
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }
}
