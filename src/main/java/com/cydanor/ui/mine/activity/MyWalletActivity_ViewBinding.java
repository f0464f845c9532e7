/*
 * Wires MyWalletActivity's bound fields and click handler to a view tree. The constructor looks up
 * each required view in source, casts it to the field's type and stores it on the activity. It
 * then gives rl_cover, title_back, btn_withdraw and btn_charge their own listener objects; of
 * those four only rl_cover is also a field, and all four are kept here. unbind clears the eight
 * fields, detaches the four listeners and may run only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there, so a second unbind throws.
   */
  private MyWalletActivity target;

  private View rlCoverView;

  private View titleBackView;

  private View btnWithdrawView;

  private View btnChargeView;

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a Toolbar; the quoted
    // text only labels that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotalBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tvTotalBalance'", TextView.class);
    target.tvRmbBalance = Utils.findRequiredViewAsType(source, R.id.tv_rmb_balance, "field 'tvRmbBalance'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new MyWalletClickListener(this, target));
    // title_back, btn_withdraw and btn_charge have no fields, only the click handler, so they are
    // kept here just to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new MyWalletBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    btnWithdrawView = view;
    view.setOnClickListener(new MyWalletWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
    btnChargeView = view;
    view.setOnClickListener(new MyWalletChargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTotalBalance = null;
    target.tvRmbBalance = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Removing each listener stops the views from reaching the activity through it after unbind.
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
  }
}
