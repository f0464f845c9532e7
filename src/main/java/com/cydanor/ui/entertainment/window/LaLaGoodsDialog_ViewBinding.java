/*
 * Looks up LaLaGoodsDialog's root layout and goods RecyclerView by id and stores them into its
 * fields; unbind clears both again. One binding allows exactly one unbind.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaLaGoodsDialog_ViewBinding implements Unbinder {
    private LaLaGoodsDialog target;

    @UiThread
    public LaLaGoodsDialog_ViewBinding(LaLaGoodsDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_shop_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaLaGoodsDialog target = this.target;
        // A second unbind throws because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mRecyclerView = null;
    }
}
