/*
 * Binds BindModuleActivity's fields to views in source. Clicks on title_back and title_more are
 * routed to onViewClicked through debouncing listeners. title_back is both a field and a click
 * target, so it is found once and then cast. unbind clears the fields and detaches both listeners,
 * and it throws if called again.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindModuleActivity_ViewBinding implements Unbinder {
    private BindModuleActivity target;

    private View viewTitleBack;
    private View viewTitleMore;

    @UiThread
    public BindModuleActivity_ViewBinding(final BindModuleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws otherwise, naming the field
        // in the message.
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // title_more has no field, so it only gets a click listener.
        view = Utils.findRequiredView(source, R.id.title_more, "method 'onViewClicked'");
        viewTitleMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindModuleActivity target = this.target;
        // Bindings can be cleared only once, and a repeat call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.topView = null;
        target.titleTitle = null;
        target.rv = null;
        target.refreshLayout = null;

        // Detaching keeps the released activity from receiving further clicks.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTitleMore.setOnClickListener(null);
        viewTitleMore = null;
    }
}
