/*
 * Binds the permission request screen, whose root is a ScrollView holding the request_permission
 * button. Callers reach the button through the requestPermission field. bind throws a
 * NullPointerException naming the id when the button is absent, and the inflate overloads pass
 * every new view through bind.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.detector.funny.prank.turthtest.R;

public final class LayoutRequestPermissionBinding implements ViewBinding {
    private final ScrollView rootView;
    /**
     * Non-null on every binding that bind returns, because bind throws before construction when
     * the lookup fails.
     */
    public final Button requestPermission;

    private LayoutRequestPermissionBinding(ScrollView scrollView, Button button) {
        this.rootView = scrollView;
        this.requestPermission = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static LayoutRequestPermissionBinding bind(View view) {
        int i = R.id.request_permission;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.request_permission);
        if (button != null) {
            // The root must be a ScrollView or this cast throws ClassCastException.
            return new LayoutRequestPermissionBinding((ScrollView) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Attaches to parent only when attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutRequestPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_request_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRequestPermissionBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the view is left detached.
        return inflate(inflater, null, false);
    }
}
