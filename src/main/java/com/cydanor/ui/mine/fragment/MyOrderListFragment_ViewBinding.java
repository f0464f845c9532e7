/*
 * Binds MyOrderListFragment's views from the inflated layout into its fields and wires the cover
 * view's click; unbind clears both. Each lookup is required, so a layout missing any of these ids,
 * or holding a view of another type, fails during construction instead of leaving a null field.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderListFragment_ViewBinding implements Unbinder {
    private MyOrderListFragment target;

    /**
     * Holds the rl_cover view so that unbind can remove the click listener set on it.
     */
    private View view2131297736;

    @UiThread
    public MyOrderListFragment_ViewBinding(final MyOrderListFragment target, View source) {
        this.target = target;

        View view;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.materialHeader, "field 'mHeader'", MaterialHeader.class);
        target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mRvOrder'", RecyclerView.class);
        // One lookup serves both the mRvCover field and the click binding; the description string
        // names both for the error message.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'mRvCover' and method 'onClick'");
        target.mRvCover = Utils.castView(view, R.id.rl_cover, "field 'mRvCover'", RelativeLayout.class);
        view2131297736 = view;
        view.setOnClickListener(new MyOrderListClickListener(this, target));
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderListFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mHeader = null;
        target.mRvOrder = null;
        target.mRvCover = null;
        target.ivTag = null;
        target.tvTag = null;

        view2131297736.setOnClickListener(null);
        view2131297736 = null;
    }
}
