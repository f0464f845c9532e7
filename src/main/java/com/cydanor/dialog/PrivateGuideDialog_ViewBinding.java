/*
 * Connects PrivateGuideDialog's three text views and two debounced click handlers to an inflated
 * layout, and later undoes that wiring. The constructor keeps each clickable view so unbind can
 * detach its listener; a binding can be unbound once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class PrivateGuideDialog_ViewBinding implements Unbinder {
  private PrivateGuideDialog target;

  private View notAgreeButton;

  private View agreeButton;

  @UiThread
  public PrivateGuideDialog_ViewBinding(PrivateGuideDialog target, View source) {
    this.target = target;

    // Throws with a message naming the field if the layout has no view with this id or it is not a
    // TextView.
    target.mDesView = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mDesView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_not_agree, "field 'mNotAgreeView' and method 'onNotAgreeView'");
    target.mNotAgreeView = Utils.castView(view, R.id.tv_not_agree, "field 'mNotAgreeView'", TextView.class);
    notAgreeButton = view;
    // These wrappers call the dialog's public click methods by name, so renaming those methods
    // means changing this class too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotAgreeView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mAgreeView' and method 'onAgreeViewClicked'");
    target.mAgreeView = Utils.castView(view, R.id.tv_agree, "field 'mAgreeView'", TextView.class);
    agreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw instead of nulling fields twice.
    this.target = null;

    target.mDesView = null;
    target.mNotAgreeView = null;
    target.mAgreeView = null;

    // Detaching listeners stops the retained views from invoking a dialog whose fields are now
    // null.
    notAgreeButton.setOnClickListener(null);
    notAgreeButton = null;
    agreeButton.setOnClickListener(null);
    agreeButton = null;
  }
}
