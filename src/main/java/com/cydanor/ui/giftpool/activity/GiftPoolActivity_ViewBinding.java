/*
 * Binds GiftPoolActivity's fields to the views of the given layout and wires four click targets,
 * following ButterKnife's binding pattern. The constructor looks up each view by id and stores it
 * straight into the activity's package-visible fields. If a required view is missing,
 * ButterKnife's Utils throws, with the field description passed in as the message. The four
 * clickable views are also kept here so unbind can detach their listeners, and unbind then clears
 * every field, which leaves the activity's null checks to deal with late callbacks.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class GiftPoolActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    private GiftPoolActivity target;

    /**
     * Kept only so unbind can remove the listener set on each of these views.
     */
    private View ivSearchView;
    private View rlCoverView;
    private View titleBackView;
    private View flCartView;

    @UiThread
    public GiftPoolActivity_ViewBinding(GiftPoolActivity activity, View source) {
        this.target = activity;


        activity.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        activity.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
        activity.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
        // Looked up without a cast, since the field is declared as a plain View.
        activity.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        activity.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        activity.contentBanner = Utils.findRequiredViewAsType(source, R.id.contentBanner, "field 'contentBanner'", BGABanner.class);

        // Looked up once as a plain View and then cast, because the same view both fills a field
        // and receives a click listener.
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        activity.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new GiftPoolItemClickListener(this,activity));


        activity.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        activity.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);

        View coverView = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        activity.rlCover = Utils.castView(coverView, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        rlCoverView = coverView;
        coverView.setOnClickListener(new GiftPoolTitleClickListener(this,activity));

        activity.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        activity.infoMarqueeView = Utils.findRequiredViewAsType(source, R.id.info_marqueeView, "field 'infoMarqueeView'", MarqueeView.class);

        // title_back and fl_cart are click targets only: no activity field holds them, so only
        // this binding's fields keep them for unbind.
        View titleView = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView =titleView;
        titleView.setOnClickListener(new GiftPoolBuyClickListener(this,activity));

        View cartView = Utils.findRequiredView(source, R.id.fl_cart, "method 'onViewClicked'");
        flCartView = cartView;
        cartView.setOnClickListener(new GiftPoolCartClickListener(this,activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftPoolActivity activity = this.target;
        // A second unbind throws, so each binding can be released only once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;

        // With every field set to null, the activity's null checks, such as those in showBanner
        // and GoodsListCallback, skip work once the views are gone.
        activity.tvHot = null;
        activity.rv = null;
        activity.llScroll = null;
        activity.scroll = null;
        activity.refreshLayout = null;
        activity.toolbar = null;
        activity.rlStore = null;
        activity.topView = null;
        activity.top = null;
        activity.contentBanner = null;
        activity.ivSearch = null;
        activity.marqueeView = null;
        activity.viewPager = null;
        activity.tvTag = null;
        activity.rlCover = null;
        activity.ivTag = null;
        activity.infoMarqueeView = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        rlCoverView.setOnClickListener(null);
        rlCoverView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        flCartView.setOnClickListener(null);
        flCartView = null;
    }
}
