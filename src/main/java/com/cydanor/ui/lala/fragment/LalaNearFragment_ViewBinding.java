/*
 * Binds LalaNearFragment's grid and refresh layout fields to views in the inflated layout and
 * sends taps on the history icon to onViewClicked; unbind reverses all of it.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LalaNearFragment_ViewBinding implements Unbinder {
    private LalaNearFragment target;

    private View viewIvHistory;

    @UiThread
    public LalaNearFragment_ViewBinding(final LalaNearFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws, and the message names the field, so a
        // layout change fails at bind time.
        target.rvLalaLike = Utils.findRequiredViewAsType(source, R.id.rv_lala_like, "field 'rvLalaLike'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_history, "method 'onViewClicked'");
        // The icon is kept only so unbind can remove its click listener; the fragment has no field
        // for it.
        viewIvHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaNearFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLalaLike = null;
        target.refreshLayout = null;

        // Removing the listener stops taps after unbind from reaching a fragment whose fields are
        // now null.
        viewIvHistory.setOnClickListener(null);
        viewIvHistory = null;
    }
}
