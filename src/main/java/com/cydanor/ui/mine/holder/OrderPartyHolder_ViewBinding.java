/*
 * Fills the nine view fields of an OrderPartyHolder from a root view and clears them again,
 * following the ButterKnife Unbinder contract. Each lookup goes by resource id in source and casts
 * to the declared class. Utils.findRequiredViewAsType throws if an id is absent or a view has
 * another type, and its message names the field so a layout mismatch can be traced. unbind sets
 * the same fields to null, and only once per binding object.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OrderPartyHolder_ViewBinding implements Unbinder {
    private OrderPartyHolder target;

    @UiThread
    public OrderPartyHolder_ViewBinding(OrderPartyHolder target, View source) {
        this.target = target;
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
        target.rlBody = Utils.findRequiredViewAsType(source, R.id.rlBody, "field 'rlBody'", RelativeLayout.class);
        target.ivParty = Utils.findRequiredViewAsType(source, R.id.iv_party, "field 'ivParty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPartyHolder target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind throw instead of
        // passing silently, so each binding must be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrder = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvMoney = null;
        target.tvStatus = null;
        target.tvMsg = null;
        target.tvBind = null;
        target.rlBody = null;
        target.ivParty = null;
    }
}
