/*
 * Binds a DelLibDialog to its layout. tv is a plain field, while tv_confirm and tv_cancel are both
 * fields and click targets, each with its own listener class. The two clickable views are kept so
 * unbind can remove their listeners. unbind throws on a second call, because it nulls the target
 * first.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class DelLibDialog_ViewBinding implements Unbinder {
  private DelLibDialog target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public DelLibDialog_ViewBinding(final DelLibDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws during construction, with the description string in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DelLibButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DelLibSecondButtonListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DelLibDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
