/*
 * Binds four fields of LaLaPartyActivity to views in its layout and attaches click listeners to
 * tv_add_party and title_back, keeping those two views so unbind can remove the listeners. unbind
 * works once, then throws.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaLaPartyActivity_ViewBinding implements Unbinder {
    private LaLaPartyActivity target;

    private View addPartyView;
    private View titleBackView;

    @UiThread
    public LaLaPartyActivity_ViewBinding(final LaLaPartyActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // tv_add_party is both a field and a click target, so it is found once, cast to TextView
        // and stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_add_party, "field 'mAddPartyView' and method 'onViewClicked'");
        target.mAddPartyView = Utils.castView(view, R.id.tv_add_party, "field 'mAddPartyView'", TextView.class);
        addPartyView = view;
        view.setOnClickListener(new LaLaPartyAddPartyClickListener(this, target));

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
        // title_back has no field in the activity; it is kept here only so its listener can be
        // detached.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new LaLaPartyBackClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        LaLaPartyActivity target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.mAddPartyView = null;
        target.mRecyclerView = null;
        // After this the activity's showGoods returns early, because it checks mNoDataView for
        // null.
        target.mNoDataView = null;

        addPartyView.setOnClickListener(null);
        addPartyView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
