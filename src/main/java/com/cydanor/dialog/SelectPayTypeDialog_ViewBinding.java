/*
 * Connects SelectPayTypeDialog to its layout with ButterKnife. The constructor finds each
 * annotated view in the given root, stores it in the dialog's field, and attaches debouncing click
 * listeners that forward taps to onViewClicked. unbind clears the fields and listeners again, and
 * it can run only once per binding.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SelectPayTypeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private SelectPayTypeDialog target;

  /**
   * The clickable views are held here so unbind can still remove their listeners. The cancel icon
   * has no matching field in the dialog.
   */
  private View ivAliView;

  private View ivWechatView;

  private View ivCancleView;

  @UiThread
  public SelectPayTypeDialog_ViewBinding(SelectPayTypeDialog target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ali, "field 'ivAli' and method 'onViewClicked'");
    target.ivAli = Utils.castView(view, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    ivAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mTvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onViewClicked'");
    ivCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvMoney = null;
    target.tv_time = null;
    target.ivAli = null;
    target.ivWechat = null;
    target.mTvPay = null;

    ivAliView.setOnClickListener(null);
    ivAliView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
  }
}
