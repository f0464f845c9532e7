/*
 * A Butter Knife binding for AgentIcnomEquipActivity. It assigns the list, title, top view and
 * refresh layout, routes back-button clicks to onViewClicked through a debounced listener, and
 * clears both fields and listener in unbind.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentIcnomEquipActivity_ViewBinding implements Unbinder {
  private AgentIcnomEquipActivity target;

  /**
   * The back button has no field on the activity, so it is kept here for unbind to detach.
   */
  private View titleBackView;

  @UiThread
  public AgentIcnomEquipActivity_ViewBinding(final AgentIcnomEquipActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws during binding, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // Debouncing drops rapid repeat taps on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentIcnomEquipActivity target = this.target;
    // The guard makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.topView = null;
    target.refreshLayout = null;

    // Clearing the listener drops its reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
