/*
 * Wraps the inflated banner layout so callers reach its root frame without lookups. The root frame
 * also serves as the banner container, so both fields hold the same view. Callers either use an
 * inflate overload, which hands off to bind, or call bind on a view they already have.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.sylavex.detector.funny.prank.turthtest.R;

public final class LayoutBanner1Binding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Same object as rootView, because bind passes the one FrameLayout twice, so views added here
     * go straight into the root.
     */
    public final FrameLayout bannerContainer;

    private LayoutBanner1Binding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.bannerContainer = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutBanner1Binding bind(View view) {
        if (view != null) {
            // No child lookup is done; the cast throws ClassCastException if the layout root is
            // not a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) view;
            return new LayoutBanner1Binding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView".concat(view.getResources().getResourceName(R.id.banner_container)));
    }

    /**
     * Inflates unattached, so parent only supplies layout params. The view is added only when
     * attachToParent is true, and attachToParent true with a null parent throws NullPointerException.
     */
    public static LayoutBanner1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_banner_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBanner1Binding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }
}
