/*
 * Connects PartyManagerActivity to its layout: the constructor fills each bound field from source
 * and attaches PartyManagerClickListenerA, B and C to the cover, back and apply views. Those three
 * views are kept so unbind can detach them; unbind may run once, nulling the target, fields and
 * listeners, and a second call throws.
 */
package com.cydanor.ui.merchant.activity;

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

public class PartyManagerActivity_ViewBinding implements Unbinder {
    private PartyManagerActivity target;

    /**
     * Views that got click listeners, held only for unbind.
     */
    private View coverView;
    private View titleBackView;
    private View applyView;

    @UiThread
    public PartyManagerActivity_ViewBinding(final PartyManagerActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // rl_cover is both a field and a click target, so it is found once as a View, cast for the
        // field, and the same View kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        coverView = view;
        view.setOnClickListener(new PartyManagerClickListenerA(this, target));
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        // title_back and tv_apply have no fields; they are looked up only to take listeners.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new PartyManagerClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
        applyView = view;
        view.setOnClickListener(new PartyManagerClickListenerC(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyManagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated call fails at the check above rather than on the views,
        // which are already null.
        this.target = null;

        target.mTopView = null;
        target.mTvTitle = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        coverView.setOnClickListener(null);
        coverView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        applyView.setOnClickListener(null);
        applyView = null;
    }
}
