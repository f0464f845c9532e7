/*
 * Binds GiftPoolFragment to its inflated layout. The constructor looks up each view by id in the
 * source view, stores it in the fragment's matching field, and attaches click listeners to the
 * cover, message, search and cart views. A missing id or wrong type makes a lookup fail, and the
 * error names the quoted field or method. unbind reverses this: it clears the fragment's view
 * fields, detaches the four listeners and drops its own references. A second unbind throws because
 * target was cleared on the first.
 */
package com.cydanor.ui.giftpool;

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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class GiftPoolFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks this binding as already released.
   */
  private GiftPoolFragment target;

  /**
   * The four clicked views are kept so unbind can remove their listeners. rl_cover is both a
   * fragment field and a click target.
   */
  private View rlCoverClick;
  private View flMsgClick;
  private View llSearchClick;
  private View flCartClick;

  @UiThread
  public GiftPoolFragment_ViewBinding(final GiftPoolFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source,  R.id.rv, "field 'rv'", RecyclerView.class);
    target.llScroll = Utils.findRequiredViewAsType(source,  R.id.ll_scroll, "field 'llScroll'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source,  R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source,  R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mMaterialHeader = Utils.findRequiredViewAsType(source,  R.id.materialHeader, "field 'mMaterialHeader'", MaterialHeader.class);
    target.toolbar = Utils.findRequiredViewAsType(source,  R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlStore = Utils.findRequiredViewAsType(source,  R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    // topView needs no cast, so the untyped lookup is used.
    target.topView = Utils.findRequiredView(source,  R.id.top_view, "field 'topView'");
    target.top = Utils.findRequiredViewAsType(source,  R.id.top, "field 'top'", LinearLayout.class);
    target.contentBanner = Utils.findRequiredViewAsType(source,  R.id.contentBanner, "field 'contentBanner'", BGABanner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source,  R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvTag = Utils.findRequiredViewAsType(source,  R.id.tv_tag, "field 'tvTag'", TextView.class);
    View view;
    // rl_cover is looked up once and used twice: it is cast into target.rlCover and kept as
    // rlCoverClick for its listener. The description string names both, for the error message.
    view = Utils.findRequiredView(source,  R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverClick = view;
    view.setOnClickListener(new FragmentNoArgClickListener(this, target));

    target.ivTag = Utils.findRequiredViewAsType(source,  R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source,  R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.infoMarqueeView = Utils.findRequiredViewAsType(source,  R.id.info_marqueeView, "field 'infoMarqueeView'", MarqueeView.class);

    // These three views have no fields in the fragment. They are looked up only to attach
    // listeners, and the references kept here are the only ones.
    view = Utils.findRequiredView(source,  R.id.fl_msg, "method 'onViewClicked'");
    flMsgClick = view;
    view.setOnClickListener(new FragmentViewClickListenerA(this, target));

    view = Utils.findRequiredView(source,  R.id.ll_search, "method 'onViewClicked'");
    llSearchClick = view;
    view.setOnClickListener(new FragmentViewClickListenerB(this, target));

    view = Utils.findRequiredView(source,  R.id.fl_cart, "method 'onViewClicked'");
    flCartClick = view;
    view.setOnClickListener(new FragmentViewClickListenerC(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment's null checks on rlCover, contentBanner,
    // marqueeView and refreshLayout detect that a late network callback has no view to update.
    target.rv = null;
    target.llScroll = null;
    target.scroll = null;
    target.refreshLayout = null;
    target.mMaterialHeader = null;
    target.toolbar = null;
    target.rlStore = null;
    target.topView = null;
    target.top = null;
    target.contentBanner = null;
    target.marqueeView = null;
    target.tvTag = null;
    target.rlCover = null;
    target.ivTag = null;
    target.viewPager = null;
    target.infoMarqueeView = null;

    // Each listener is removed before its reference is dropped, so a later tap no longer reaches
    // the fragment.
    rlCoverClick.setOnClickListener(null);
    rlCoverClick = null;
    flMsgClick.setOnClickListener(null);
    flMsgClick = null;
    llSearchClick.setOnClickListener(null);
    llSearchClick = null;
    flCartClick.setOnClickListener(null);
    flCartClick = null;
  }
}
