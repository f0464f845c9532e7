/*
 * Binds the refresh layout and the list to HomeNearbyFragment, and attaches a click listener to
 * the iv_nearby_lala view, which has no field on the fragment. Both lookups throw if the layout
 * lacks the id. unbind nulls the fields, detaches the listener, and throws if it is called a
 * second time.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNearbyFragment_ViewBinding implements Unbinder {
    private HomeNearbyFragment target;

    /**
     * The fragment has no field for this view, so the binding keeps it itself to detach the
     * listener in unbind.
     */
    private View nearbyLalaView;

    @UiThread
    public HomeNearbyFragment_ViewBinding(HomeNearbyFragment target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mNearbyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'mNearbyRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_nearby_lala, "method 'onViewClicked'");
        nearbyLalaView = view;
        view.setOnClickListener(new HomeNearbyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNearbyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mNearbyRecyclerView = null;

        nearbyLalaView.setOnClickListener(null);
        nearbyLalaView = null;
    }
}
