/*
 * Connects ConfirmPartyOrderActivity's fields and click handling to the views of an inflated
 * layout, in ButterKnife's binding style. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it on the target. The six clickable views also receive a
 * click listener object and are kept in fields of this binding. unbind may run only once: it nulls
 * the target's view fields, then detaches and drops the listeners, so the activity no longer holds
 * the views.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ConfirmPartyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are gone.
   */
  private ConfirmPartyOrderActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; tv_cancel and tv_confirm have
   * no field on the activity, so these are their only references here.
   */
  private View titleBackView;
  private View ivCallView;
  private View rlSelectView;
  private View rlCoverView;
  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public ConfirmPartyOrderActivity_ViewBinding(ConfirmPartyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found as a plain View, then cast for the field, stored for unbind,
    // and given its own listener built with this binding and the target.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new ConfirmPartyOrderClickListener(this, target));
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // topView is declared as a plain View, so it needs no cast.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new ConfirmPartyOrderCallClickListener(this, target));
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvXiaofeiTime = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_time, "field 'tvXiaofeiTime'", TextView.class);
    target.tvFukuanTime = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_time, "field 'tvFukuanTime'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tvXiadanTime'", TextView.class);
    target.tvZongjia = Utils.findRequiredViewAsType(source, R.id.tv_zongjia, "field 'tvZongjia'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new ConfirmPartyOrderSelectClickListener(this, target));
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new ConfirmPartyOrderCoverClickListener(this, target));
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // tv_cancel and tv_confirm are bound only for clicks, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new ConfirmOrderViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new ConfirmOrderConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPartyOrderActivity target = this.target;
    // target is cleared before anything else, so a second call fails here and does not touch
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.topView = null;
    target.ivCode = null;
    target.tvShopName = null;
    target.tvDistance = null;
    target.ivCall = null;
    target.tvOrderNumber = null;
    target.tvMobile = null;
    target.tvXiaofeiTime = null;
    target.tvFukuanTime = null;
    target.tvXiadanTime = null;
    target.tvZongjia = null;
    target.tvShifu = null;
    target.llContent = null;
    target.rlEmpty = null;
    target.ll = null;
    target.rlSelect = null;
    target.tvOrder = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.tvMsg = null;

    // The listener fields are all set by the constructor, so each one is non-null on the first
    // unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
