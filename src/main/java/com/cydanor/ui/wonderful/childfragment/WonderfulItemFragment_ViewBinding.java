/*
 * Wires WonderfulItemFragment's four view fields to views in the inflated layout and clears them
 * again on unbind. findRequiredViewAsType throws if an id is missing or the view has another type,
 * so the layout must contain all four.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WonderfulItemFragment_ViewBinding implements Unbinder {
  private WonderfulItemFragment target;

  @UiThread
  public WonderfulItemFragment_ViewBinding(WonderfulItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", LinearLayout.class);
    target.netLayout = Utils.findRequiredViewAsType(source, R.id.net_layout, "field 'netLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulItemFragment target = this.target;
    // A second unbind fails here instead of doing nothing. There are no click listeners to detach,
    // so clearing the fields is all unbind does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnRefresh = null;
    target.netLayout = null;
  }
}
