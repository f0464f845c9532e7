/*
 * Looks up ReasonDialog's RecyclerView by id when ButterKnife binds the dialog, and releases that
 * reference on unbind; a second unbind throws.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ReasonDialog_ViewBinding implements Unbinder {
  private ReasonDialog target;

  @UiThread
  public ReasonDialog_ViewBinding(ReasonDialog target, View source) {
    this.target = target;

    // Throws with the field name in its message if the layout has no RecyclerView with this id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
