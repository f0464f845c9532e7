/*
 * Assigns MerchantDetailActivity's bound view fields from the inflated layout by id and routes
 * taps on five views to its onViewClick. The distance, address and notice-row views are both
 * fields and click targets, so each is looked up once, cast for its field and given a listener.
 * The back button and the phone view get only a listener. Each click view is also kept here so
 * that unbind, called once after the constructor, can detach its listener and clear the activity's
 * view fields.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.view.WrapContentHeightViewPager;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private MerchantDetailActivity target;

    private View backView;
    private View addressView;
    private View distanceView;
    private View noticeView;
    private View phoneView;

    @UiThread
    public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws, with a message naming the field, if the id is missing from
        // the layout, so a layout mismatch shows up here rather than as a later null.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
        View view = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onViewClick'");
        // castView checks the view against TextView before assigning it, and the same View object
        // is kept in distanceView for unbind.
        target.mTvDistance = Utils.castView(view, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        distanceView = view;
        // ButterKnife's debouncing listener ignores a rapid second click, so a double tap does not
        // call onViewClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClick'");
        target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mIvNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'mIvNotice'", RoundedImageView.class);
        target.mTvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'mTvNoticeName'", TextView.class);
        target.mTvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'mTvNoticeTime'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", WrapContentHeightViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_notice, "field 'mRlNotice' and method 'onViewClick'");
        target.mRlNotice = Utils.castView(view, R.id.rl_notice, "field 'mRlNotice'", RelativeLayout.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mRightView = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mRightView'", ImageView.class);
        // The back button and the phone view have no field on the activity, only a click route;
        // onViewClick tells all five apart by view id.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClick'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantDetailActivity target = this.target;
        // target is nulled before anything else, so a second call to unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopView = null;
        target.mTvTitle = null;
        target.mBanner = null;
        target.mTvDistance = null;
        target.mTvAddress = null;
        target.mIvNotice = null;
        target.mTvNoticeName = null;
        target.mTvNoticeTime = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mRlNotice = null;
        target.mRightView = null;

        // Removing the listeners releases the anonymous classes that capture target, so the views
        // no longer hold the activity after unbind.
        distanceView.setOnClickListener(null);
        distanceView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        backView.setOnClickListener(null);
        backView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
    }
}
