/*
 * Wires ReceiveChorusRequestDialog to its inflated layout: it fills the title and base layout
 * fields and turns taps on the accept and cancel containers into debounced calls. The containers
 * have no matching fields in the dialog, so this binding keeps them itself for unbind to detach.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ReceiveChorusRequestDialog_ViewBinding implements Unbinder {
  private ReceiveChorusRequestDialog target;

  private View cancelButton;

  private View acceptButton;

  @UiThread
  public ReceiveChorusRequestDialog_ViewBinding(ReceiveChorusRequestDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBaseRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_base_dialog, "field 'mBaseRelativeLayout'", RelativeLayout.class);
    View view;
    // Looked up only for its click handler; the error text names the method because no field is
    // bound.
    view = Utils.findRequiredView(source, R.id.fl_cancel, "method 'onCancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_accept, "method 'onAcceptClicked'");
    acceptButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveChorusRequestDialog target = this.target;
    // Allows one use: the first unbind nulls target and a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBaseRelativeLayout = null;

    // Removing listeners stops the held containers from calling into the dialog after its views
    // are released.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    acceptButton.setOnClickListener(null);
    acceptButton = null;
  }
}
