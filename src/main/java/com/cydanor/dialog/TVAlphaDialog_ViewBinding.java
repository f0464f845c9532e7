/*
 * Binds TVAlphaDialog's empty view and seek bar from the inflated layout and routes taps on the
 * empty view through TVAlphaEmptyClickListener, which holds this binding and the dialog; unbind
 * clears both fields and that listener.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class TVAlphaDialog_ViewBinding implements Unbinder {
  private TVAlphaDialog target;

  private View emptyView;

  @UiThread
  public TVAlphaDialog_ViewBinding(TVAlphaDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.v, "field 'mEmptyView' and method 'onEmptyClicked'");
    target.mEmptyView = view;
    emptyView = view;
    view.setOnClickListener(new TVAlphaEmptyClickListener(this, target));
    target.mSeekBarView = Utils.findRequiredViewAsType(source, R.id.seek_select_alpha, "field 'mSeekBarView'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVAlphaDialog target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mSeekBarView = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
