/*
 * Binds the toolbar, top spacer, title, list and refresh layout of a LalaNearActivity layout into
 * its fields, and attaches click listeners to the back and history views, which have no fields.
 * unbind clears the fields, detaches the listeners and marks the binding as used.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LalaNearActivity_ViewBinding implements Unbinder {
    private LalaNearActivity target;

    /**
     * Only the binding holds these two views, so they are kept for unbind to detach their
     * listeners.
     */
    private View backButtonView;
    private View historyButtonView;

    @UiThread
    public LalaNearActivity_ViewBinding(LalaNearActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.rvLalaLike = Utils.findRequiredViewAsType(source, R.id.rv_lala_like, "field 'rvLalaLike'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description names only onViewClicked, so a missing id produces an error about the
        // method rather than a field.
        View view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        backButtonView = view;
        view.setOnClickListener(new LalaNearBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_history, "method 'onViewClicked'");
        historyButtonView = view;
        view.setOnClickListener(new LalaNearHistoryClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaNearActivity target = this.target;
        // Unbinding twice throws here, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTopView = null;
        target.mTvTitle = null;
        target.rvLalaLike = null;
        target.refreshLayout = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
        historyButtonView.setOnClickListener(null);
        historyButtonView = null;
    }
}
