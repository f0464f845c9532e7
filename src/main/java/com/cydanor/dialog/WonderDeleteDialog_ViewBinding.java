/*
 * Binds WonderDeleteDialog's text, confirm and cancel views and gives confirm and cancel their own
 * listeners. Both are described as targeting the dialog's onClick, which switches on the view id.
 * unbind nulls the three fields, removes both listeners, and throws IllegalStateException if the
 * binding was already cleared.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WonderDeleteDialog_ViewBinding implements Unbinder {
  private WonderDeleteDialog target;

  /**
   * confirmView and cancelView are kept only so unbind can detach their listeners.
   */
  private View confirmView;

  private View cancelView;

  @UiThread
  public WonderDeleteDialog_ViewBinding(WonderDeleteDialog target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new WonderDeleteConfirmClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // Both descriptions name onClick, whose switch on the view id separates confirm from cancel.
    view.setOnClickListener(new WonderDeleteCancelClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderDeleteDialog target = this.target;
    // target being null marks a binding that was already cleared, so a repeat unbind fails here
    // before touching any view.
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
