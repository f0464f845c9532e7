/*
 * Binds LalaOrderDetailActivity's annotated view fields to views in the inflated layout and
 * attaches click listeners to the clickable ones. The constructor looks up each id in source,
 * assigns the typed view to the activity's package-visible field and, for clickable ids, stores
 * the view in a private field and attaches a listener built from this binding and the activity.
 * unbind reverses this by clearing the activity's fields and detaching every stored listener.
 * Calling it a second time throws, so each binding can be released only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private LalaOrderDetailActivity target;

  /**
   * These private view fields exist only so unbind can detach the listeners that the constructor
   * attached.
   */
  private View titleBackView;

  private View titleMoreView;

  private View ivCoverView;

  private View tvEnterView;

  private View rlCoverView;

  /**
   * tv_call and tv_chat have no field on the activity, so this holder and chatView are the only
   * references to them.
   */
  private View callView;

  private View chatView;

  @UiThread
  public LalaOrderDetailActivity_ViewBinding(LalaOrderDetailActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // For clickable views the lookup and the cast happen in two steps, so the untyped View can be
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    // castView throws when the view with this id is not a TextView.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new LalaOrderDetailClickListener(this,target));
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    titleMoreView = view;
    // title_more gets its own listener instance, built the same way as the one on title_back.
    view.setOnClickListener(new LalaOrderBackClickListener(this,target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // v3 and v4 are bound as plain Views, with no cast.
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvContinueTime = Utils.findRequiredViewAsType(source, R.id.tv_continue_time, "field 'tvContinueTime'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tvXiadanTime'", TextView.class);
    target.tvFukuanTime = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_time, "field 'tvFukuanTime'", TextView.class);
    target.tvDealStatus = Utils.findRequiredViewAsType(source, R.id.tv_deal_status, "field 'tvDealStatus'", TextView.class);
    target.tv_jujuereson = Utils.findRequiredViewAsType(source, R.id.tv_jujuereson, "field 'tv_jujuereson'", TextView.class);
    target.tvZongjia = Utils.findRequiredViewAsType(source, R.id.tv_zongjia, "field 'tvZongjia'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // iv_cover is both a bound field and a click target, so it goes through the same find, cast,
    // keep and listen steps.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new LalaOrderViewClickListener(this,target));
    target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onClick'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new LalaOrderConfirmClickListener(this,target));
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new LalaOrderDetailCoverClickListener(this,target));
    // tv_call and tv_chat are looked up only to attach listeners, and nothing is assigned on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onCallClicked'");
    callView = view;
    view.setOnClickListener(new LalaOrderCallClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onChatClicked'");
    chatView = view;
    view.setOnClickListener(new LalaOrderChatClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaOrderDetailActivity target = this.target;
    // Detects a second call: the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set so the views can be freed once the activity is done.
    target.topView = null;
    target.titleBack = null;
    target.titleTitle = null;
    target.titleMore = null;
    target.toolbar = null;
    target.top = null;
    target.ivOrder = null;
    target.tvName = null;
    target.tvMoney = null;
    target.iv2 = null;
    target.tv2 = null;
    target.v3 = null;
    target.tvOrderName = null;
    target.tvOrderNumber = null;
    target.tvMobile = null;
    target.tvOrderStatus = null;
    target.tvStartTime = null;
    target.tvContinueTime = null;
    target.tvXiadanTime = null;
    target.tvFukuanTime = null;
    target.tvDealStatus = null;
    target.tv_jujuereson = null;
    target.tvZongjia = null;
    target.tvShifu = null;
    target.iv3 = null;
    target.tv3 = null;
    target.v4 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivCover = null;
    target.ivPlayer = null;
    target.recyclerView = null;
    target.tvEnter = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // listeners that point back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    callView.setOnClickListener(null);
    callView = null;
    chatView.setOnClickListener(null);
    chatView = null;
  }
}
