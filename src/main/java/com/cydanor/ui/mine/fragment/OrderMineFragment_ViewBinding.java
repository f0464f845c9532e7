/*
 * Fills OrderMineFragment's view fields from the inflated layout and binds the cover's click to an
 * OrderMineClickListener built from this binding and the fragment; unbind clears both. Each lookup
 * is required, so a missing id or a wrong view type fails during construction.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMineFragment_ViewBinding implements Unbinder {
    private OrderMineFragment target;

    /**
     * Kept only so that unbind can detach the click listener from rl_cover.
     */
    private View view2131297736;

    @UiThread
    public OrderMineFragment_ViewBinding(final OrderMineFragment target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // This view backs both rlCover and the click binding, so it is fetched once and then cast.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        view2131297736 = view;
        view.setOnClickListener(new OrderMineClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderMineFragment target = this.target;
        // Unbinding twice throws; target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ivShow = null;
        target.refreshLayout = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;

        view2131297736.setOnClickListener(null);
        view2131297736 = null;
    }
}
