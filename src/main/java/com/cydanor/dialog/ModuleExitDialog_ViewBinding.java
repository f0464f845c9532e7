/*
 * Wires a ModuleExitDialog to its layout. The constructor looks up the message text and the
 * confirm and cancel views, stores them on the dialog and attaches click listeners. unbind
 * reverses this, and it may run only once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ModuleExitDialog_ViewBinding implements Unbinder {
  private ModuleExitDialog target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public ModuleExitDialog_ViewBinding(ModuleExitDialog target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // One lookup serves both the tvConfirm field and the click handler; findRequiredView throws if
    // the id is absent, quoting this description.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ModuleExitConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ModuleExitCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleExitDialog target = this.target;
    // A second unbind fails here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Detaching the listeners drops their reference to the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
