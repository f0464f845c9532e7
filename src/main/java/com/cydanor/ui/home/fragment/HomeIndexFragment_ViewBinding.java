/*
 * Looks up the home index fragment's views in the inflated layout, stores them in the fragment's
 * fields, and wires six clickable views to the fragment's onViewClicked through debouncing
 * listeners. The constructor does every lookup in one pass, and Utils throws on a missing id or a
 * view of the wrong type, so the layout ids and the fragment's field types must stay in step. The
 * six clicked views are kept here rather than on the fragment, so unbind can detach their
 * listeners after it has nulled every fragment field. A binding can be unbound once.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binds HomeIndexFragment's fields and click handlers in the constructor and clears them in
 * unbind.
 */
public class HomeIndexFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the binding as already
     * cleared.
     */
    private HomeIndexFragment target;

    /**
     * Both of these views are also stored on the fragment as LinearLayouts, but unbind nulls those
     * fields first, so these copies are what it uses to detach the listeners.
     */
    private View businessMoreView;
    private View partyMoreView;

    /**
     * These four views are held nowhere else, so the fields are unbind's only handle on them.
     */
    private View hotLalaBlockView;
    private View lalaVideoBlockView;
    private View refreshBannerView;
    private View closeBannerView;

    /**
     * source is the root the ids are searched under, and target receives every field assignment
     * and every click.
     */
    @UiThread
    public HomeIndexFragment_ViewBinding(HomeIndexFragment target, View source) {
        this.target = target;

        // The description string only feeds the exception message Utils raises when the id is
        // missing or the view is of another type.
        target.refreshLayout =
                Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.mAdBanner = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'mAdBanner'", BGABanner.class);

        target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
        target.mTabLayoutPartCategory = Utils.findRequiredViewAsType(source, R.id.tab_party_category, "field 'mTabLayoutPartCategory'", TabLayout.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", ViewGroup.class);

        // Click targets are kept in fields so unbind can detach their listeners.
        businessMoreView = Utils.findRequiredView(source, R.id.tv_business_more,
                "field 'mllBusinessMore' and method 'onViewClicked'");
        // castView checks the view already found against LinearLayout, so one lookup serves both
        // the fragment field and the click binding.
        target.mllBusinessMore = Utils.castView(businessMoreView, R.id.tv_business_more, "field 'mllBusinessMore'", LinearLayout.class);
        // A debouncing listener ignores further clicks until the main thread re-enables them, so a
        // quick double tap reaches onViewClicked once.
        businessMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every bound view calls this same method, so the view passed in is the only thing
                // that tells the clicks apart.
                target.onViewClicked(view);
            }
        });

        target.mRvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'mRvBusiness'", RecyclerView.class);

        partyMoreView = Utils.findRequiredView(source, R.id.tv_party_more,
                "field 'mLlPartyMore' and method 'onViewClicked'");
        target.mLlPartyMore = Utils.castView(partyMoreView, R.id.tv_party_more, "field 'mLlPartyMore'", LinearLayout.class);
        partyMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.mRvParty = Utils.findRequiredViewAsType(source, R.id.rv_party, "field 'mRvParty'", RecyclerView.class);

        // These views have no field in the fragment; only their clicks are bound.
        hotLalaBlockView = Utils.findRequiredView(source, R.id.hot_lala_block, "method 'onViewClicked'");
        hotLalaBlockView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        lalaVideoBlockView = Utils.findRequiredView(source, R.id.lala_video_block, "method 'onViewClicked'");
        lalaVideoBlockView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // refreshBanner and closeBanner are bound for clicks only, while bannerContainer above is
        // the field the fragment keeps.
        refreshBannerView = Utils.findRequiredView(source, R.id.refreshBanner, "method 'onViewClicked'");
        refreshBannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        closeBannerView = Utils.findRequiredView(source, R.id.closeBanner, "method 'onViewClicked'");
        closeBannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Undoes the constructor in two steps: fragment fields first, then listeners. After that the
     * fragment holds no views from this layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled.
        HomeIndexFragment target = this.target;
        if (target == null) {
            // A second unbind fails here rather than clearing fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard above catches repeated calls.
        this.target = null;

        // Each field the constructor assigned is nulled here, including mllBusinessMore and
        // mLlPartyMore, which are the same views as businessMoreView and partyMoreView.
        target.refreshLayout = null;

        target.mAdBanner = null;
        target.mMarqueeView = null;
        target.mTabLayoutPartCategory = null;
        target.bannerContainer = null;

        target.mllBusinessMore = null;
        target.mRvBusiness = null;

        target.mLlPartyMore = null;
        target.mRvParty = null;

        // Removing listeners drops the anonymous classes that hold the fragment, so the views no
        // longer keep it alive.
        businessMoreView.setOnClickListener(null);

        // Nulling the field after its listener is cleared drops this binding's own reference to
        // the view as well.
        businessMoreView = null;

        partyMoreView.setOnClickListener(null);
        partyMoreView = null;

        hotLalaBlockView.setOnClickListener(null);
        hotLalaBlockView = null;

        lalaVideoBlockView.setOnClickListener(null);
        lalaVideoBlockView = null;

        refreshBannerView.setOnClickListener(null);
        refreshBannerView = null;

        closeBannerView.setOnClickListener(null);
        // After this the binding holds neither views nor a target and cannot be reused.
        closeBannerView = null;
    }
}
