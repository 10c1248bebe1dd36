/*
 * Binds the home fragment layout, whose root is a SwipeRefreshLayout containing a RecyclerView and
 * a RelativeLayout named internetSetting. Callers inflate fragment_home or pass an existing root
 * to bind. bind looks up the two children in order and throws with the resource name of the first
 * missing one. The refreshLayout field is the same object as the root, so getRoot and
 * refreshLayout give one view.
 */
package com.synodex.mahakalmahadevwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.mahakalmahadevwallpaper.R;

public final class FragmentHomeBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final RecyclerView homeRecycler;
    public final RelativeLayout internetSetting;
    /**
     * Same reference as rootView, exposed as a field so callers can reach the refresh widget by
     * its own name.
     */
    public final SwipeRefreshLayout refreshLayout;

    private FragmentHomeBinding(SwipeRefreshLayout rootView, RecyclerView homeRecycler,
            RelativeLayout internetSetting, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.homeRecycler = homeRecycler;
        this.internetSetting = internetSetting;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        android.view.View root = layoutInflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two IDs are looked up; the refresh layout needs no search because it is the root
     * itself.
     */
    public static FragmentHomeBinding bind(android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.home_recycler;
            RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeRecycler != null) {
                id = R.id.internet_setting;
                RelativeLayout internetSetting = ViewBindings.findChildViewById(rootView, id);
                if (internetSetting != null) {
                    // The root is cast rather than searched for by R.id.refreshLayout. A root of
                    // another type therefore fails here with ClassCastException instead of
                    // reaching the missing-view error.
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
                    return new FragmentHomeBinding((SwipeRefreshLayout) rootView, homeRecycler, internetSetting,
                            refreshLayout);
                }
            }
            break missingId;
        }
        // id holds R.id.home_recycler or R.id.internet_setting here, whichever lookup failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
