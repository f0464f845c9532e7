/*
 * Wires three required views of a SelectRedWindow content view to debounced listeners that call
 * the window's onViewClicked, and undoes that wiring in unbind. The constructor keeps each view in
 * a field so unbind can clear its listener. Clearing target first makes a second unbind throw.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Hooks tv_luck, tv_exclusive and tv_cancel of popwindow_select_red to onViewClicked.
 */
public class SelectRedWindow_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it serves as the already-unbound flag.
   */
  private SelectRedWindow target;

  private View luckView;

  private View exclusiveView;

  private View cancelView;

  @UiThread
  public SelectRedWindow_ViewBinding(SelectRedWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the bound method, if the id is absent under source, so every
    // one of the three ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_luck, "method 'onViewClicked'");
    luckView = view;
    view.setOnClickListener(new SelectRedWindowLuckClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exclusive, "method 'onViewClicked'");
    exclusiveView = view;
    view.setOnClickListener(new SelectRedWindowExclusiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new SelectRedWindowCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    luckView.setOnClickListener(null);
    luckView = null;
    exclusiveView.setOnClickListener(null);
    exclusiveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
