/*
 * Wires ExitLiveDialog's three text views from the inflated layout and attaches click listeners to
 * the confirm and cancel views; unbind undoes both, and it can succeed only once per binding.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ExitLiveDialog_ViewBinding implements Unbinder {
  private ExitLiveDialog target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public ExitLiveDialog_ViewBinding(final ExitLiveDialog target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The clickable views are kept here so unbind can still detach their listeners after the
    // dialog's fields are nulled.
    confirmView = view;
    view.setOnClickListener(new ExitLiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ExitLiveCancelClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ExitLiveDialog target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Removing the listeners drops their references to this binding and to the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
