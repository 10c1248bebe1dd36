/*
 * Binds the main activity layout: a ConstraintLayout root holding a FrameLayout wrapper and a
 * ChipNavigationBar menu. Both inflate overloads end in bind, which resolves the two children in
 * order and throws with the resource name of the first one not found.
 */
package com.synodex.mahakalmahadevwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.synodex.mahakalmahadevwallpaper.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout flWrapper;
    public final ChipNavigationBar menu;

    private ActivityMainBinding(ConstraintLayout rootView, FrameLayout flWrapper,
            ChipNavigationBar menu) {
        this.rootView = rootView;
        this.flWrapper = flWrapper;
        this.menu = menu;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null; the view is inflated unattached and then
     * added with addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        android.view.View root = layoutInflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress. Reaching the throw with id equal to R.id.menu means the
     * wrapper was found but the navigation bar was not.
     */
    public static ActivityMainBinding bind(android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.fl_wrapper;
            FrameLayout flWrapper = ViewBindings.findChildViewById(rootView, id);
            if (flWrapper != null) {
                id = R.id.menu;
                ChipNavigationBar menu = ViewBindings.findChildViewById(rootView, id);
                if (menu != null) {
                    return new ActivityMainBinding((ConstraintLayout) rootView, flWrapper, menu);
                }
            }
            // Executed only when either lookup fails.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
