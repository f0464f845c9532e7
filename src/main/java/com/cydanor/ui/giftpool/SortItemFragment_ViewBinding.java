/*
 * Binds SortItemFragment's recyclerView to the inflated layout and clears it again on unbind.
 * ButterKnife.bind in onCreateView creates it, and onDestroyView calls unbind. A second unbind
 * throws because target is already null.
 */
package com.cydanor.ui.giftpool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SortItemFragment_ViewBinding implements Unbinder {
  private SortItemFragment target;

  @UiThread
  public SortItemFragment_ViewBinding(SortItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source,  R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortItemFragment target = this.target;
    // target becomes null after the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
