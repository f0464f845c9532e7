/*
 * Butter Knife binding that finds the confirm text, root layout and shop list in the dialog's view
 * and stores them in its fields, then clears them again on unbind.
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

public class LaLaWithShopDialog_ViewBinding implements Unbinder {
    private LaLaWithShopDialog target;

    @UiThread
    public LaLaWithShopDialog_ViewBinding(LaLaWithShopDialog target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, so the
        // layout must contain all three.
        target.mSureView = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureView'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_shop_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaLaWithShopDialog target = this.target;
        // A second unbind throws, since the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSureView = null;
        target.mRootView = null;
        target.mRecyclerView = null;
    }
}
