/*
 * Wires a BuyXinDialog to its inflated layout. The constructor looks up each required view by id
 * and assigns the typed ones into the dialog's fields. It also gives the toolbar, cancel, submit
 * and top views each their own click listener, built from this binding and the dialog. Those four
 * clickable views are kept here so unbind can detach their listeners. unbind is one-shot: it nulls
 * the target and every field it set, and a second call throws.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

public class BuyXinDialog_ViewBinding implements Unbinder {
  private BuyXinDialog target;

  /**
   * The clickable views are kept only so unbind can clear their listeners; the other bound views
   * get no listener and need no reference here.
   */
  private View toolbarView;

  private View cancelView;

  private View submitView;

  private View topView;

  @UiThread
  public BuyXinDialog_ViewBinding(final BuyXinDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description string in its message if the id is missing, so
    // a layout lacking any of these ids breaks construction.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    // The toolbar is both a field and a click target, so it is found once as a plain View and then
    // cast, rather than looked up twice.
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    view.setOnClickListener(new BuyXinToolbarClickListener(this, target));
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYiXuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYiXuan'", TextView.class);
    target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new BuyXinCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new BuyXinSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.v_top, "method 'onViewClicked'");
    topView = view;
    view.setOnClickListener(new BuyXinTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXinDialog target = this.target;
    // target is read and cleared first, so a repeated unbind fails here instead of nulling fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNumber = null;
    target.tvChoose = null;
    target.ivPic = null;
    target.tvMoney = null;
    target.tvYiXuan = null;
    target.scrollSkuList = null;

    toolbarView.setOnClickListener(null);
    toolbarView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
