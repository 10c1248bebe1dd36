/*
 * Wraps the splash layout: a RelativeLayout root and one required TextView, version. inflate
 * builds activity_splash and hands the root to bind. bind fails fast with a NullPointerException
 * naming the resource when the TextView is absent.
 */
package com.synodex.mahakalmahadevwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.mahakalmahadevwallpaper.R;

public final class ActivitySplashBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView version;

    private ActivitySplashBinding(RelativeLayout rootView, TextView version) {
        this.rootView = rootView;
        this.version = version;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null; the root is inflated detached and then
     * appended as the parent's last child.
     */
    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        android.view.View root = layoutInflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required child no labelled block is needed, so the check and throw are done
     * inline.
     */
    public static ActivitySplashBinding bind(android.view.View rootView) {
        int id = R.id.version;
        TextView version = ViewBindings.findChildViewById(rootView, id);
        if (version == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a RelativeLayout, even when the
        // TextView was found.
        return new ActivitySplashBinding((RelativeLayout) rootView, version);
    }
}
