/*
 * Connects a BuyDialog to its inflated layout. The constructor finds each required view by id,
 * assigns the seven bound fields, and attaches click listeners to the toolbar, iv_cancle,
 * btn_submit and v_top views, each listener built from this binding and the dialog. The binding
 * keeps the four clicked views so unbind() can clear both the dialog's fields and those listeners.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BuyDialog_ViewBinding implements Unbinder {
  private BuyDialog target;

  private View viewToolbar;

  private View viewCancel;

  private View viewTop;

  private View viewSubmit;

  @UiThread
  public BuyDialog_ViewBinding(final BuyDialog target, View source) {
    this.target = target;

    View view;
    // The toolbar is both a bound field and a click target, so it is cast into the field and also
    // kept in viewToolbar.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    viewToolbar = view;
    view.setOnClickListener(new BuyDialogToolbarClickListener(this, target));
    // findRequiredViewAsType throws if the id is absent or the found view is not of the given
    // class.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYiXuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYiXuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new BuyDialogCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new BuyDialogSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.v_top, "method 'onViewClicked'");
    viewTop = view;
    view.setOnClickListener(new BuyDialogTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDialog target = this.target;
    // A second call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNumber = null;
    target.tvChoose = null;
    target.recyclerView = null;
    target.ivPic = null;
    target.tvMoney = null;
    target.tvYiXuan = null;

    // Setting each listener to null stops the views from holding the dialog through them after
    // unbinding.
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
