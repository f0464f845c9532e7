/*
 * Binds the four views MyRebateActivity needs from its inflated layout into the activity's fields,
 * and clears them again on unbind. Each lookup throws if the id is missing or the view has the
 * wrong type, and the quoted field name appears in that message.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRebateActivity_ViewBinding implements Unbinder {
  private MyRebateActivity target;

  @UiThread
  public MyRebateActivity_ViewBinding(MyRebateActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRebateActivity target = this.target;
    // A second unbind is an error rather than a no-op, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
