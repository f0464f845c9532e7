/*
 * Binds HomeLalaFragment's annotated view fields to views looked up by id in the given root view,
 * and connects the nearby button's click listener. findRequiredView and findRequiredViewAsType
 * throw if a view is missing or has the wrong type, so the layout must contain every id used here.
 * unbind nulls every bound field and detaches the click listener.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeLalaFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private HomeLalaFragment target;

    /**
     * Keeps the clicked view so that unbind can detach its listener after the fragment's fields
     * have been nulled.
     */
    private View nearbyLalaView;

    @UiThread
    public HomeLalaFragment_ViewBinding(HomeLalaFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", MZBannerView.class);
        // A single lookup serves both the mIvNearbyLala field and the click listener. The message
        // names both so that a lookup failure points to both uses.
        view = Utils.findRequiredView(source, R.id.iv_nearby_lala, "field 'mIvNearbyLala' and method 'onViewClicked'");
        target.mIvNearbyLala = Utils.castView(view, R.id.iv_nearby_lala, "field 'mIvNearbyLala'", ImageView.class);
        nearbyLalaView = view;
        // The listener is given both this binding and the fragment.
        view.setOnClickListener(new HomeLalaClickListener(this, target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvAnchor = Utils.findRequiredViewAsType(source, R.id.tv_anchor, "field 'mTvAnchor'", TextView.class);
        target.mTvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'mTvPopularity'", TextView.class);
        target.mRlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'mRlRanking'", RelativeLayout.class);
        target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
        target.mlalaTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.lala_rv, "field 'mlalaTypeRecyclerView'", RecyclerView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
        target.mLlCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'mLlCategory'", LinearLayout.class);
        target.mRlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'mRlCategory'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeLalaFragment target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mBanner = null;
        target.mIvNearbyLala = null;
        target.mRecyclerView = null;
        target.mTvCity = null;
        target.mTvAnchor = null;
        target.mTvPopularity = null;
        target.mRlRanking = null;
        target.mTvRanking = null;
        target.mlalaTypeRecyclerView = null;
        target.mRadioGroup = null;
        target.mLlCategory = null;
        target.mRlCategory = null;

        // Detaches the listener set in the constructor, which was handed the fragment.
        nearbyLalaView.setOnClickListener(null);
        nearbyLalaView = null;
    }
}
