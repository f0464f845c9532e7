/*
 * Assigns CarePartyFragment's refresh layout and recycler view from the inflated source view.
 * unbind() nulls both fields, so the fragment holds no views afterward.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarePartyFragment_ViewBinding implements Unbinder {
  private CarePartyFragment target;

  @UiThread
  public CarePartyFragment_ViewBinding(CarePartyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if the view is not of the stated class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarePartyFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
