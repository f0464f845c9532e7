/*
 * A Butter Knife binding for AgentIcnomActivity. It assigns the list, title, date text, day
 * amount, top view and refresh layout from source, and routes clicks on the date text and the back
 * button to onViewClicked through debounced listeners. unbind clears the fields, detaches both
 * listeners, and throws if called again.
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

public class AgentIcnomActivity_ViewBinding implements Unbinder {
  private AgentIcnomActivity target;

  /**
   * The date text is both a bound field and a click target; this copy lets unbind detach its
   * listener.
   */
  private View agentIcnomTimeTextView;

  private View titleBackView;

  @UiThread
  public AgentIcnomActivity_ViewBinding(final AgentIcnomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent or has the wrong
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves the agentTimeText field and the date-picker click.
    view = Utils.findRequiredView(source, R.id.agent_icnom_time_text, "field 'agentTimeText' and method 'onViewClicked'");
    target.agentTimeText = Utils.castView(view, R.id.agent_icnom_time_text, "field 'agentTimeText'", TextView.class);
    agentIcnomTimeTextView = view;
    // Debouncing keeps a quick double tap from opening two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dayrmb = Utils.findRequiredViewAsType(source, R.id.dayrmb, "field 'dayrmb'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button has no field on the activity and is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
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
    AgentIcnomActivity target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.agentTimeText = null;
    target.dayrmb = null;
    target.topView = null;
    target.refreshLayout = null;

    // Removing the listeners releases the activity, which each anonymous listener references.
    agentIcnomTimeTextView.setOnClickListener(null);
    agentIcnomTimeTextView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
