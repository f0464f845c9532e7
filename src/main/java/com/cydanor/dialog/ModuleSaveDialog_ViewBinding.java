/*
 * Binds a ModuleSaveDialog's tv, tvConfirm and tvCancel fields from the source view and hooks
 * confirm and cancel clicks to listener objects; unbind clears everything once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ModuleSaveDialog_ViewBinding implements Unbinder {
  private ModuleSaveDialog target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public ModuleSaveDialog_ViewBinding(ModuleSaveDialog target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Required lookup: a layout missing tv_confirm throws, and this text names the field and the
    // onClick method in the message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ModuleSaveConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ModuleSaveCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleSaveDialog target = this.target;
    // Guards against double unbinding; the local copy lets the fields be cleared after this.target
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Listeners are removed before the view references are dropped, so the views stop referring to
    // the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
