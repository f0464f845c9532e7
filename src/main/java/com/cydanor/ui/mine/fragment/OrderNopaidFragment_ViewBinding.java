/*
 * Wires an OrderNopaidFragment's six layout views into its fields, two of them with click
 * listeners, and unbind takes it all back. The fields are usable only after the constructor
 * returns. unbind is one-shot: the target reference doubles as the bound flag, and a second call
 * throws. After unbind the fragment sees null for each bound field.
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

/**
 * Binds the OrderNopaidFragment views and routes taps on the cover and the empty-state image to
 * onViewClicked(View).
 */
public class OrderNopaidFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, which is how a repeated call is detected.
     */
    private OrderNopaidFragment target;
    /**
     * Kept so the listeners can be removed in unbind even after the fragment's fields are nulled.
     */
    private View coverView;
    private View showView;

    /**
     * UI-thread only. Each lookup fails fast on a missing id or a wrong view type, naming the
     * field from the quoted text.
     */
    @UiThread
    public OrderNopaidFragment_ViewBinding(final OrderNopaidFragment target, View source) {
        this.target = target;
        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        coverView = view;
        view.setOnClickListener(new OrderNopaidClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
        target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
        showView = view;
        // This listener hands the tapped view to onViewClicked, whose switch on the id treats both
        // views the same.
        view.setOnClickListener(new OrderNopaidShowClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderNopaidFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv = null;
        target.refreshLayout = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.ivShow = null;
        // Removing listeners stops the views from keeping the fragment reachable through them.
        coverView.setOnClickListener(null);
        coverView = null;
        showView.setOnClickListener(null);
        showView = null;
    }
}
