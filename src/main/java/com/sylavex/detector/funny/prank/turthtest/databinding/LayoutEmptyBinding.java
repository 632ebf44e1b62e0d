/*
 * Binds the empty-state layout. bind checks that the container and tv_empty children exist before
 * wrapping the root, and the inflate overloads feed freshly inflated views into bind. The root and
 * the container are exposed as fields.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.detector.funny.prank.turthtest.R;

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout rootView;

    public LayoutEmptyBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.container = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View view) {
        // i tracks the id being checked so the exception names the first missing child; it is
        // reassigned before each lookup.
        int i = R.id.container;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (relativeLayout != null) {
            // tv_empty is required too: a layout without it fails binding here.
            i = R.id.tv_empty;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty);
            if (textView != null) {
                // The layout root must be a LinearLayout or this cast throws ClassCastException.
                return new LayoutEmptyBinding((LinearLayout) view, relativeLayout);
            }
        }
        // Example: if container is found but tv_empty is not, i holds R.id.tv_empty and the
        // message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The parent only supplies layout params. The view is attached only when attachToParent is true,
     * which then needs a non-null parent.
     */
    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }
}
