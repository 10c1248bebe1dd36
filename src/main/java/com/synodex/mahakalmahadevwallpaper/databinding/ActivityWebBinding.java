/*
 * Gives typed access to the activity_web layout, whose FrameLayout root contains one required
 * WebView. Both inflate overloads inflate detached and delegate to bind. bind throws a
 * NullPointerException carrying the resource name when the WebView cannot be found.
 */
package com.synodex.mahakalmahadevwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.mahakalmahadevwallpaper.R;

public final class ActivityWebBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;

    private ActivityWebBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; inflation still passes false, and the root is
     * added afterwards.
     */
    public static ActivityWebBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        android.view.View root = layoutInflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches under rootView for R.id.webView. The root itself must be a FrameLayout or the cast
     * below throws.
     */
    public static ActivityWebBinding bind(android.view.View rootView) {
        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityWebBinding((FrameLayout) rootView, webView);
    }
}
