/*
 * Binds NewWorkerListFragment's RecyclerView field to the layout view rv_worker; unbind clears it
 * and can run only once.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class NewWorkerListFragment_ViewBinding implements Unbinder {
  private NewWorkerListFragment target;

  @UiThread
  public NewWorkerListFragment_ViewBinding(NewWorkerListFragment target, View source) {
    this.target = target;

    target.mRvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'mRvWorker'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWorkerListFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWorker = null;
  }
}
