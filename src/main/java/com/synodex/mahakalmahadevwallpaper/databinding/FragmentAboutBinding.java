/*
 * Wraps the fragment_about layout, which exposes no child views, so the binding holds only the
 * RelativeLayout root. inflate delegates to bind, and bind just checks for null and casts.
 */
package com.synodex.mahakalmahadevwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.synodex.mahakalmahadevwallpaper.R;

import java.util.Objects;

public final class FragmentAboutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private FragmentAboutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        android.view.View root = layoutInflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no child lookups here, so only two checks remain. requireNonNull throws a
     * NullPointerException with message rootView for a null argument, and the cast throws if the
     * root is not a RelativeLayout.
     */
    public static FragmentAboutBinding bind(android.view.View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentAboutBinding((RelativeLayout) rootView);
    }
}
