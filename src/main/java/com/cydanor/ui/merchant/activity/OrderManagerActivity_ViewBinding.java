/*
 * Connects OrderManagerActivity to its layout: the constructor copies each required view from
 * source into the activity's fields and attaches OrderManagerClickListener to the back button.
 * unbind undoes this once, nulling the fields and detaching the listener; a second call throws.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.EnhanceTabLayout;

public class OrderManagerActivity_ViewBinding implements Unbinder {
    private OrderManagerActivity target;

    /**
     * Kept only so unbind can detach the back button's listener.
     */
    private View titleBackView;

    @UiThread
    public OrderManagerActivity_ViewBinding(final OrderManagerActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source, with the quoted field description
        // in the message.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", EnhanceTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // The back button has no activity field; it is found only to take the click listener.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new OrderManagerClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderManagerActivity target = this.target;
        // target is null only after an earlier unbind, which this check reports.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind stop at the check above.
        this.target = null;

        target.mTopView = null;
        target.mTvTitle = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
