/*
 * Fills the eight view fields of an OrderMineHolder from a root view and clears them again,
 * following the ButterKnife Unbinder contract. The constructor looks up each view by id in source
 * and casts it to the stated class. Utils.findRequiredViewAsType throws if an id is missing or a
 * view has another type, and its message names the field. unbind sets the same fields to null and
 * works once per binding.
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

public class OrderMineHolder_ViewBinding implements Unbinder {
    private OrderMineHolder target;

    @UiThread
    public OrderMineHolder_ViewBinding(OrderMineHolder target, View source) {
        this.target = target;
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.rlBody = Utils.findRequiredViewAsType(source, R.id.rlBody, "field 'rlBody'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderMineHolder target = this.target;
        // A second unbind finds target null and throws rather than doing nothing, so each binding
        // must be paired with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrder = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvMoney = null;
        target.tvStatus = null;
        target.tvComment = null;
        target.tvReward = null;
        target.rlBody = null;
    }
}
