/*
 * Assigns StoreTypeWindow's rv and v fields from the inflated layout and clears them again on
 * unbind, which may be called once.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class StoreTypeWindow_ViewBinding implements Unbinder {
  private StoreTypeWindow target;

  @UiThread
  public StoreTypeWindow_ViewBinding(StoreTypeWindow target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second unbind throws while the first
    // still resets the fields.
    StoreTypeWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.v = null;
  }
}
