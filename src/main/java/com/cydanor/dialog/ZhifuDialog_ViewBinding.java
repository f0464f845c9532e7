/*
 * Butter Knife binding for ZhifuDialog: the constructor looks up the five annotated views in the
 * inflated layout and sets a click listener on iv_delete, and unbind clears those fields and the
 * listener. Each findRequired call throws if the id is absent or the view has the wrong type.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.PayPsdInputView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZhifuDialog_ViewBinding implements Unbinder {
  private ZhifuDialog target;

  private View viewIvDelete;

  @UiThread
  public ZhifuDialog_ViewBinding(ZhifuDialog target, View source) {
    this.target = target;

    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordInputView'", PayPsdInputView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", CircleImageView.class);
    View view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    viewIvDelete = view;
    view.setOnClickListener(new ZhifuDialogViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhifuDialog target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordInputView = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvYue = null;
    target.ivPic = null;

    // viewIvDelete is kept only so its click listener can be removed here.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
