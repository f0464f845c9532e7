/*
 * Attaches a click listener to tv_determine that leads to the dialog's onClick, and removes it on
 * unbind; no dialog fields are assigned.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OtherLoginDialog_ViewBinding implements Unbinder {
  private OtherLoginDialog target;

  private View view;

  @UiThread
  public OtherLoginDialog_ViewBinding(OtherLoginDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new OtherLoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Dropping the listener releases its reference to the dialog.
    view.setOnClickListener(null);
    view = null;
  }
}
