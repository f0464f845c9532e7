/*
 * Binds LiveRoomListActivity's three view fields by id and gives the back button a click listener
 * that holds both this binding and the activity; unbind reverses all of this.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveRoomListActivity_ViewBinding implements Unbinder {
  private LiveRoomListActivity target;

  private View backView;

  @UiThread
  public LiveRoomListActivity_ViewBinding(final LiveRoomListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the layout lacks the id, and the quoted text names the
    // field or method in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The back button has no field, so only the view is kept here, which lets unbind detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new LiveRoomListClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveRoomListActivity target = this.target;
    // unbind works only once: target is nulled before the fields are cleared, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTopView = null;
    target.mRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
