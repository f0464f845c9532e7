/*
 * Connects ShouhouActivity to its layout. The constructor looks up each required view in source,
 * casts it into the matching activity field, and attaches click listeners to title_back, tv_commit
 * and rl_reason that forward to the activity's onClick. Those three views are also kept here so
 * unbind can detach their listeners after nulling all seven fields. unbind may run only once,
 * since it clears target and a second call throws.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShouhouActivity_ViewBinding implements Unbinder {
    private ShouhouActivity target;

    /**
     * Held only so unbind can remove the listeners attached in the constructor.
     */
    private View viewTvCommit;
    private View viewTitleBack;
    private View viewRlReason;

    @UiThread
    public ShouhouActivity_ViewBinding(final ShouhouActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised if the view is
        // absent.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        viewTitleBack = view;
        // DebouncingOnClickListener drops a click that closely follows another, so a rapid double
        // tap on commit calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling are found and cast in one call.
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_reason, "field 'rlReason' and method 'onClick'");
        target.rlReason = Utils.castView(view, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
        viewRlReason = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouhouActivity target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.tvCommit = null;
        target.tvService = null;
        target.tvReason = null;
        target.rlReason = null;
        target.tvMoney = null;
        target.topView = null;

        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewRlReason.setOnClickListener(null);
        viewRlReason = null;
    }
}
