/*
 * Validates and wraps the max item layout. bind confirms that the bt_action image child exists,
 * then wraps the root as a ConstraintLayout. The inflate overloads build the view from
 * layout_max_item and route it through bind, so every returned binding has passed that check.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.detector.funny.prank.turthtest.R;

public final class LayoutMaxItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private LayoutMaxItemBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMaxItemBinding bind(View view) {
        // Kept in i so the failure message can name the missing id's resource name.
        int i = R.id.bt_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bt_action);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new LayoutMaxItemBinding((ConstraintLayout) view, imageView);
    }

    /**
     * Attaches to parent only when attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutMaxItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_max_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMaxItemBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }
}
