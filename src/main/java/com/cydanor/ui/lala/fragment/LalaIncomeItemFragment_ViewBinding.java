/*
 * Connects LalaIncomeItemFragment's annotated view fields to views in its inflated layout, wires
 * the rl_cover click, and undoes all of it on unbind. The constructor must run before the fragment
 * uses any bound field. unbind sets every field back to null, which IncomeListCallback checks
 * before touching the views.
 */
package com.cydanor.ui.lala.fragment;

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

public class LalaIncomeItemFragment_ViewBinding implements Unbinder {
    private LalaIncomeItemFragment target;
    private View rlCoverView;

    @UiThread
    public LalaIncomeItemFragment_ViewBinding(final LalaIncomeItemFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view has another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRll = Utils.findRequiredViewAsType(source, R.id.rll, "field 'mRll'", RelativeLayout.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        // Kept so that unbind can detach the click listener from this exact view.
        rlCoverView = view;
        view.setOnClickListener(new BindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaIncomeItemFragment target = this.target;
        // A second unbind throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ivShow = null;
        target.refreshLayout = null;
        target.mRll = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;

        // Removing the listener drops its reference to the fragment.
        rlCoverView.setOnClickListener(null);
        rlCoverView = null;
    }
}
