/*
 * Created with the dialog and its content view, it fills rv and attaches a click listener to
 * iv_close; unbind reverses both and can run only once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Binds the record list and routes the close icon to HongbaoDetailDialog.onClick.
 */
public class HongbaoDetailDialog_ViewBinding implements Unbinder {
  private HongbaoDetailDialog target;

  private View closeView;

  @UiThread
  public HongbaoDetailDialog_ViewBinding(HongbaoDetailDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no rv of that type, so a mismatched layout fails
    // at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    closeView = view;
    view.setOnClickListener(new HongbaoDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HongbaoDetailDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
