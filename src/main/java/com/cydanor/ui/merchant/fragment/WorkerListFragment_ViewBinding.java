/*
 * ButterKnife binding for the worker screen. It assigns the add-worker view, the rl_add_lala view
 * and the two tab labels from the inflated layout. Clicks on the add-worker view reach onViewClick
 * through a debouncing listener. unbind clears the fields and detaches that listener.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WorkerListFragment_ViewBinding implements Unbinder {
  private WorkerListFragment target;

  private View addWorkerView;

  @UiThread
  public WorkerListFragment_ViewBinding(WorkerListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_add_worker, "field 'mAddWorker' and method 'onViewClick'");
    target.mAddWorker = Utils.castView(view, R.id.rl_add_worker, "field 'mAddWorker'", LinearLayout.class);
    // The raw view is kept so unbind can remove its click listener after the fragment fields are
    // cleared.
    addWorkerView = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores clicks that arrive before
    // it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAddLaLaView = Utils.findRequiredViewAsType(source, R.id.rl_add_lala, "field 'mAddLaLaView'", LinearLayout.class);
    target.mPeopleList = Utils.findRequiredViewAsType(source, R.id.tv_people_list, "field 'mPeopleList'", TextView.class);
    target.mLaLaList = Utils.findRequiredViewAsType(source, R.id.tv_lala_list, "field 'mLaLaList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddWorker = null;
    target.mAddLaLaView = null;
    target.mPeopleList = null;
    target.mLaLaList = null;

    // Removing the listener drops its reference to the fragment, which the anonymous listener
    // captured.
    addWorkerView.setOnClickListener(null);
    addWorkerView = null;
  }
}
