/*
 * Wires the two EnterLiveDialog text buttons to click listeners without storing the views in
 * dialog fields, since the dialog declares none. It keeps its own references so that unbind can
 * detach both listeners. Clearing target on unbind makes a second call throw
 * IllegalStateException.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class EnterLiveDialog_ViewBinding implements Unbinder {
  private EnterLiveDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public EnterLiveDialog_ViewBinding(final EnterLiveDialog target, View source) {
    this.target = target;

    View view;
    // Only the method is named in this description because no field receives the view.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new EnterLiveDialogClickListenerAlt(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new EnterLiveSureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterLiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
