/*
 * Holds typed references to the detail screen's views: a RelativeLayout root with five ImageViews
 * (apply, back button, download, share, wallpaper) and three LinearLayouts named sec1 to sec3.
 * Both inflate overloads inflate the activity_detail layout and end in bind, and callers with an
 * already inflated root can call bind directly. bind looks up each child by resource ID in a fixed
 * order and builds the instance only when every one is found. Otherwise it throws with the
 * resource name of the first ID that was absent.
 */
package com.synodex.mahakalmahadevwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.mahakalmahadevwallpaper.R;

public final class ActivityDetailBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView apply;
    public final ImageView backBtn;
    public final ImageView download;
    public final LinearLayout sec1;
    public final LinearLayout sec2;
    public final LinearLayout sec3;
    public final ImageView share;
    public final ImageView wallpaper;

    /**
     * Private, so an instance can only come from bind, which has already checked that none of the
     * views is null.
     */
    private ActivityDetailBinding(RelativeLayout rootView, ImageView apply, ImageView backBtn,
            ImageView download, LinearLayout sec1, LinearLayout sec2, LinearLayout sec3, ImageView share,
            ImageView wallpaper) {
        this.rootView = rootView;
        this.apply = apply;
        this.backBtn = backBtn;
        this.download = download;
        this.sec1 = sec1;
        this.sec2 = sec2;
        this.sec3 = sec3;
        this.share = share;
        this.wallpaper = wallpaper;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false, so the inflated
     * tree is left unattached.
     */
    public static ActivityDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching, and the root is added by hand only when
        // attachToParent is true. In that case parent must be non-null or the addView call fails.
        android.view.View root = layoutInflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be the root of an activity_detail tree; the cast to RelativeLayout
     * throws ClassCastException if the root is another view type.
     */
    public static ActivityDetailBinding bind(android.view.View rootView) {
        // id is rewritten before each lookup, so on failure it still holds the ID that was not
        // found. For example, if share is missing, id equals R.id.share when control reaches the
        // throw.
        int id;
        missingId: {
            id = R.id.apply;
            ImageView apply = ViewBindings.findChildViewById(rootView, id);
            if (apply != null) {
                id = R.id.back_btn;
                ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
                if (backBtn != null) {
                    id = R.id.download;
                    ImageView download = ViewBindings.findChildViewById(rootView, id);
                    if (download != null) {
                        id = R.id.sec1;
                        LinearLayout sec1 = ViewBindings.findChildViewById(rootView, id);
                        if (sec1 != null) {
                            id = R.id.sec2;
                            LinearLayout sec2 = ViewBindings.findChildViewById(rootView, id);
                            if (sec2 != null) {
                                id = R.id.sec3;
                                LinearLayout sec3 = ViewBindings.findChildViewById(rootView, id);
                                if (sec3 != null) {
                                    id = R.id.share;
                                    ImageView share = ViewBindings.findChildViewById(rootView, id);
                                    if (share != null) {
                                        id = R.id.wallpaper;
                                        ImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
                                        if (wallpaper != null) {
                                            return new ActivityDetailBinding((RelativeLayout) rootView, apply, backBtn,
                                                    download, sec1, sec2, sec3, share, wallpaper);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the break leaves the labelled block and
            // falls through to the error path.
            break missingId;
        }
        // The message uses the resource's full name rather than the raw integer, so the missing
        // view can be recognised in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
