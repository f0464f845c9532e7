/*
 * Fills PartyFragment's view fields from the inflated layout and attaches a separate debounced
 * listener class to each of five click containers. All five listeners call the fragment's
 * onViewClicked. A missing id or mismatched type makes Utils throw, and fields later in the
 * constructor are then left unset. unbind nulls every fragment field first and then detaches the
 * five listeners, which hold both this binding and the fragment. A second unbind throws.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydanor.R;
import com.hhl.library.FlowTagLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds PartyFragment's views; the five clickable rows go to onViewClicked.
 */
public class PartyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which copies it to a local and nulls it so a
     * repeated call throws.
     */
    private PartyFragment target;

    /**
     * None of these five containers is also a fragment field, so unbind needs these references to
     * remove their listeners.
     */
    private View cityView;
    private View msgView;
    private View searchView;
    private View flashSaleView;
    private View hotDiscountView;

    @UiThread
    public PartyFragment_ViewBinding(PartyFragment target, View source) {
        this.target = target;

        // Reused for each click container in turn; the field assignment right after each lookup is
        // what keeps the view for unbind.
        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // topView is bound as a plain View, so no type check is made on it.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.mIvFlashSale = Utils.findRequiredViewAsType(source, R.id.riv_flash_sale, "field 'mIvFlashSale'", RoundedImageView.class);
        target.mTvFlashInfo = Utils.findRequiredViewAsType(source, R.id.tv_flash_info, "field 'mTvFlashInfo'", TextView.class);
        target.mTvFlashInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_flash_info2, "field 'mTvFlashInfo2'", TextView.class);
        target.mIvHotDiscount = Utils.findRequiredViewAsType(source, R.id.riv_hot_discount, "field 'mIvHotDiscount'", RoundedImageView.class);
        target.mTvHotInfo = Utils.findRequiredViewAsType(source, R.id.tv_hot_info, "field 'mTvHotInfo'", TextView.class);
        target.mTvHotInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_hot_info2, "field 'mTvHotInfo2'", TextView.class);
        target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'", FlowTagLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.contentBanner, "field 'mBanner'", BGABanner.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        // The description naming onViewClicked only shows up in the exception thrown when ll_city
        // is missing.
        view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
        cityView = view;
        // Each listener gets this binding and the fragment, and the fragment is what receives the
        // click.
        view.setOnClickListener(new PartyFragmentCityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_msg, "method 'onViewClicked'");
        msgView = view;
        view.setOnClickListener(new PartyFragmentMsgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new PartyFragmentSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_flash_sale, "method 'onViewClicked'");
        flashSaleView = view;
        view.setOnClickListener(new PartyFragmentFlashSaleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_hot_discount, "method 'onViewClicked'");
        hotDiscountView = view;
        view.setOnClickListener(new PartyFragmentHotDiscountClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyFragment target = this.target;
        // Checked before any field is touched, so a repeated call leaves the fragment as it is.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the fragment holds no views from the
        // old layout.
        target.refreshLayout = null;
        target.topView = null;
        target.toolbar = null;
        target.tvCity = null;
        target.mIvFlashSale = null;
        target.mTvFlashInfo = null;
        target.mTvFlashInfo2 = null;
        target.mIvHotDiscount = null;
        target.mTvHotInfo = null;
        target.mTvHotInfo2 = null;
        target.mTagLayout = null;
        target.mRecyclerView = null;
        target.mBanner = null;
        target.viewPager = null;

        // Listeners are cleared before these fields are nulled, because the fields are the only
        // remaining reference to the views.
        cityView.setOnClickListener(null);
        cityView = null;
        msgView.setOnClickListener(null);
        msgView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        flashSaleView.setOnClickListener(null);
        flashSaleView = null;
        hotDiscountView.setOnClickListener(null);
        hotDiscountView = null;
    }
}
