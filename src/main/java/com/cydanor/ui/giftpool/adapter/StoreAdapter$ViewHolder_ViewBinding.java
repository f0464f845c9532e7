/*
 * Binds the four views of a StoreAdapter row to its ViewHolder fields by id, and sets them back to
 * null on unbind. Each lookup in source uses ButterKnife's findRequiredViewAsType, which throws an
 * exception naming the field when a view is missing or has the wrong type.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StoreAdapter.ViewHolder target;

    @UiThread
    public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", CardView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreAdapter.ViewHolder target = this.target;
        // Unbinding twice finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrder = null;
        target.tvPrice = null;
        target.rlBody = null;
        target.tvTitle = null;
    }
}
