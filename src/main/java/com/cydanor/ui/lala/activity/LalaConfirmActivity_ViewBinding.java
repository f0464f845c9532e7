/*
 * Binds a LalaConfirmActivity to its layout. The constructor fills the activity's six view fields
 * from source and sends clicks on the back view and the ll_confirm view to onViewClicked, which
 * switches on these same two ids. unbind may run once: it nulls those fields and removes both
 * listeners.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaConfirmActivity_ViewBinding implements Unbinder {
    private LalaConfirmActivity target;

    /**
     * Held only so unbind can remove the listeners set below.
     */
    private View viewTitleBack;
    private View viewConfirm;

    @UiThread
    public LalaConfirmActivity_ViewBinding(final LalaConfirmActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws an exception naming the quoted field, so each of these ids must
        // exist under source.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id must match the one onViewClicked checks. The debouncing listener drops a click
        // that comes right after another, so a rapid double tap opens one payment dialog.
        view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaConfirmActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTitle = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.tvPayMoney = null;
        target.topView = null;
        target.vEmpty = null;

        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
