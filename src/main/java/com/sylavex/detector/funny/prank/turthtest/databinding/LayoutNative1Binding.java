/*
 * Checks the native ad layout's structure before wrapping it. bind looks up the ad body, the inner
 * ad root and the shimmer container in that order and stops at the first one that is absent. The
 * inflate overloads create the view from layout_native_1 and pass it through bind. getRoot exposes
 * the outer ConstraintLayout.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sylavex.detector.funny.prank.turthtest.R;

public final class LayoutNative1Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    private LayoutNative1Binding(ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutNative1Binding bind(View view) {
        // i moves to each next id before its lookup, so the exception reports the first missing
        // child. For example, a layout lacking only shimmer_view_container fails with that name.
        int i = R.id.ll_ad_body;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_ad_body);
        if (linearLayout != null) {
            i = R.id.ll_root_ad;
            // These two lookups are presence checks, and the casts also require the found views to
            // have these types.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ll_root_ad)) != null) {
                i = R.id.shimmer_view_container;
                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_view_container)) != null) {
                    // The outer root must be a ConstraintLayout for this cast to succeed.
                    return new LayoutNative1Binding((ConstraintLayout) view, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Attaches to parent only when attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutNative1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_native_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutNative1Binding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }
}
