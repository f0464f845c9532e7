/*
 * ButterKnife binding that assigns the fragment's RecyclerView from the inflated layout and clears
 * it again on unbind.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShopLalaListFragment_ViewBinding implements Unbinder {
  private ShopLalaListFragment target;

  @UiThread
  public ShopLalaListFragment_ViewBinding(ShopLalaListFragment target, View source) {
    this.target = target;

    target.mRvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'mRvWorker'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLalaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail with the exception above
    // instead of running twice.
    this.target = null;

    target.mRvWorker = null;
  }
}
