/*
 * ButterKnife binding for WishWindow. The constructor looks up R.id.recyclerView in the source
 * view and stores it in target.rv, throwing if that view is absent or not a RecyclerView. unbind()
 * clears the field and forgets the target, so a second unbind() throws IllegalStateException.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WishWindow_ViewBinding implements Unbinder {
  private WishWindow target;

  @UiThread
  public WishWindow_ViewBinding(WishWindow target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
