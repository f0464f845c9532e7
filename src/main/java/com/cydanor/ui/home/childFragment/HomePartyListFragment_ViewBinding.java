/*
 * Connects HomePartyListFragment's three view fields to the views with matching ids in the
 * inflated layout, and clears them again. Construction fails if any required view is missing or
 * has the wrong type. unbind nulls the fields and may run only once.
 */
package com.cydanor.ui.home.childFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePartyListFragment_ViewBinding implements Unbinder {
  private HomePartyListFragment target;

  @UiThread
  public HomePartyListFragment_ViewBinding(HomePartyListFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the id is absent or the view's
    // type does not match.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecycleView'", RecyclerView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePartyListFragment target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the fragment is no longer referenced even if the field resets below are
    // skipped by a later change.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycleView = null;
    target.mContentLayout = null;
  }
}
