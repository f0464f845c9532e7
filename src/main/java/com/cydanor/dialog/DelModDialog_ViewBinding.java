/*
 * Binds DelModDialog's message text and its confirm and cancel buttons from an inflated view, and
 * undoes that binding in unbind. The constructor looks up each view by id and fails with an
 * exception naming the field if one is missing or has the wrong type. Each button's clicks go to a
 * DelModClickListener built with this binding and the dialog. unbind must run at most once: it
 * clears the dialog's fields and detaches both click listeners.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class DelModDialog_ViewBinding implements Unbinder {
  private DelModDialog target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public DelModDialog_ViewBinding(DelModDialog target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DelModClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DelModClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DelModDialog target = this.target;
    // A second unbind call lands here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
