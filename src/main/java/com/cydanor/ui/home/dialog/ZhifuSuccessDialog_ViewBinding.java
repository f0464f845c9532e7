/*
 * Binds ZhifuSuccessDialog's tvConfirm field and wires the rl_confirm view to its onClick through
 * a ConfirmClickListener. unbind() reverses both and may run only once.
 */
package com.cydanor.ui.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ZhifuSuccessDialog_ViewBinding implements Unbinder {
  private ZhifuSuccessDialog target;

  private View confirmView;

  @UiThread
  public ZhifuSuccessDialog_ViewBinding(ZhifuSuccessDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from source, naming the field or
    // method in the message.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'onClick'");
    // Kept so that unbind can detach the click listener from the same view.
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhifuSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
