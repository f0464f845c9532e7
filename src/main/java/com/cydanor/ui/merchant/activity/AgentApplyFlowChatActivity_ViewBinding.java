/*
 * Binds AgentApplyFlowChatActivity's title, top view and add button by id. The add and back
 * buttons each get their own click listener built from this binding and the activity. unbind nulls
 * the three fields, detaches both listeners, and throws if called again.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AgentApplyFlowChatActivity_ViewBinding implements Unbinder {
  private AgentApplyFlowChatActivity target;

  @UiThread
  public AgentApplyFlowChatActivity_ViewBinding(AgentApplyFlowChatActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_addNewApply, "field 'mBtnAddNewApply' and method 'onClick'");
    target.mBtnAddNewApply = Utils.castView(view, R.id.btn_addNewApply, "field 'mBtnAddNewApply'", Button.class);
    // Kept privately so unbind can remove the listener after the activity's field is cleared.
    addNewApplyView = view;
    view.setOnClickListener(new AddNewApplyClickListener(this, target));
    // The back button is bound only for its click, so it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new FlowChatBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentApplyFlowChatActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.topView = null;
    target.mBtnAddNewApply = null;

    // Detaching the listeners removes their references to the activity.
    addNewApplyView.setOnClickListener(null);
    addNewApplyView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }

  private View addNewApplyView;
  private View titleBackView;
}
