/*
 * Fills LaLaShopDialog's confirm text view, root layout and shop RecyclerView from the inflated
 * view by id, and unbind sets all three back to null. No click listeners are attached here; the
 * dialog does that itself in onViewCreated.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaLaShopDialog_ViewBinding implements Unbinder {
    private LaLaShopDialog target;

    @UiThread
    public LaLaShopDialog_ViewBinding(LaLaShopDialog target, View source) {
        this.target = target;

        // Throws if tv_sure is absent or not a TextView, so the layout must contain it.
        target.mSureView = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureView'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_shop_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaLaShopDialog target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSureView = null;
        target.mRootView = null;
        target.mRecyclerView = null;
    }
}
