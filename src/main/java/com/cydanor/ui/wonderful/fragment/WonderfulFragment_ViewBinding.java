/*
 * Connects WonderfulFragment to its layout by finding four required views by id and assigning them
 * to its fields. It throws if a view is missing or has the wrong type. unbind nulls those fields
 * and throws if it is called a second time.
 */
package com.cydanor.ui.wonderful.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WonderfulFragment_ViewBinding implements Unbinder {
  private WonderfulFragment target;

  @UiThread
  public WonderfulFragment_ViewBinding(WonderfulFragment target, View source) {
    this.target = target;

    // topView is taken as a plain View, so any view type with this id is accepted.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.netLayout = Utils.findRequiredViewAsType(source, R.id.net_layout, "field 'netLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.netLayout = null;
  }
}
