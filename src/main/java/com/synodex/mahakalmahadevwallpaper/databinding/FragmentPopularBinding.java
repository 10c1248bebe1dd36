/*
 * Gives typed access to the popular fragment layout: a FrameLayout root and one required
 * RecyclerView, popularRecycler. Both inflate overloads inflate fragment_popular without attaching
 * and end in bind. bind throws a NullPointerException naming the resource when the RecyclerView
 * cannot be found.
 */
package com.synodex.mahakalmahadevwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.mahakalmahadevwallpaper.R;

public final class FragmentPopularBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView popularRecycler;

    private FragmentPopularBinding(FrameLayout rootView, RecyclerView popularRecycler) {
        this.rootView = rootView;
        this.popularRecycler = popularRecycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the view is left
     * unattached.
     */
    public static FragmentPopularBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is inflated detached and then
     * added.
     */
    public static FragmentPopularBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        android.view.View root = layoutInflater.inflate(R.layout.fragment_popular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPopularBinding bind(android.view.View rootView) {
        int id = R.id.popular_recycler;
        RecyclerView popularRecycler = ViewBindings.findChildViewById(rootView, id);
        if (popularRecycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new FragmentPopularBinding((FrameLayout) rootView, popularRecycler);
    }
}
