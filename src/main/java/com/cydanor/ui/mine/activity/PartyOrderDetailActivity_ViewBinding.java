/*
 * Wires PartyOrderDetailActivity's view fields to an inflated layout and later releases them. The
 * constructor looks up each id under source, casts the view to the field's type and stores it on
 * the activity. Four views (title back, call icon, title more, cover layout) also get a click
 * listener and are kept in private fields of this binding. unbind clears the activity's fields and
 * detaches those listeners, and it may run only once per binding.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class PartyOrderDetailActivity_ViewBinding implements Unbinder {
  private PartyOrderDetailActivity target;

  /**
   * These four references exist so unbind can detach the click listeners that the constructor
   * sets.
   */
  private View viewTitleBack;

  private View viewIvCall;

  private View viewTitleMore;

  private View viewRlCover;

  @UiThread
  public PartyOrderDetailActivity_ViewBinding(final PartyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that also takes a click is fetched untyped once, cast for the field, then kept for
    // unbind. Its description names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    viewTitleBack = view;
    // Each clickable view gets its own listener instance, built from this binding and the
    // activity.
    view.setOnClickListener(new PartyOrderDetailViewClickListener(this, target));
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // topView is fetched without a type check.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    viewIvCall = view;
    view.setOnClickListener(new PartyOrderDetailBindClickListener(this, target));
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvXiaofeiTime = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_time, "field 'tvXiaofeiTime'", TextView.class);
    target.tvFukuanTime = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_time, "field 'tvFukuanTime'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tvXiadanTime'", TextView.class);
    target.tvZongjia = Utils.findRequiredViewAsType(source, R.id.tv_zongjia, "field 'tvZongjia'", TextView.class);
    target.tvShifu = Utils.findRequiredViewAsType(source, R.id.tv_shifu, "field 'tvShifu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onClick'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", ImageView.class);
    viewTitleMore = view;
    view.setOnClickListener(new PartyOrderDetailCancelClickListener(this, target));
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    viewRlCover = view;
    view.setOnClickListener(new PartyOrderDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work so the check above catches repeated calls.
    this.target = null;

    // Releasing every view field means the activity holds no views after unbinding.
    target.titleBack = null;
    target.titleTitle = null;
    target.topView = null;
    target.ivCode = null;
    target.ivOrder = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvMoney = null;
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
    target.titleMore = null;
    target.rlCode = null;
    target.rlBottom = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Detaching the listeners drops the views' references back to this binding and the activity.
    // The fields are then nulled so the binding keeps no views either.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
  }
}
