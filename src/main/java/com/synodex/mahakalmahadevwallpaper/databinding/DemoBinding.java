/*
 * Binds the demo layout: a ConstraintLayout root with a single required ImageView referenced as
 * imageHd. inflate builds the view tree from R.layout.demo and passes it to bind. bind checks that
 * the image view exists and otherwise throws a NullPointerException naming its resource.
 */
package com.synodex.mahakalmahadevwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.mahakalmahadevwallpaper.R;

public final class DemoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageHd;

    private DemoBinding(ConstraintLayout rootView, ImageView imageHd) {
        this.rootView = rootView;
        this.imageHd = imageHd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DemoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the root is inflated detached and added
     * afterwards.
     */
    public static DemoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        android.view.View root = layoutInflater.inflate(R.layout.demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DemoBinding bind(android.view.View rootView) {
        int id = R.id.image_hd;
        ImageView imageHd = ViewBindings.findChildViewById(rootView, id);
        // A null result means the supplied tree has no image_hd view, for example when the root of
        // a different layout is passed in.
        if (imageHd == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DemoBinding((ConstraintLayout) rootView, imageHd);
    }
}
