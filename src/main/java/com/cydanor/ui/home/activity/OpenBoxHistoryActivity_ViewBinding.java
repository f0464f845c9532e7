/*
 * Binds and releases the views of OpenBoxHistoryActivity. The constructor looks up each required
 * view under the given root and writes it into the activity's fields, and unbind later clears
 * those same fields. The constructor is marked for the UI thread and needs the layout already
 * inflated under source, and a binding can be unbound only once.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenBoxHistoryActivity_ViewBinding implements Unbinder {
  private OpenBoxHistoryActivity target;

  @UiThread
  public OpenBoxHistoryActivity_ViewBinding(OpenBoxHistoryActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mBackView'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'mNoDataRelativeLayout'", RelativeLayout.class);
    target.mHaveDataAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_have_data_all_view, "field 'mHaveDataAllLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes a second unbind throw instead of
    // touching an already released activity.
    OpenBoxHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mBackView = null;
    target.ivTag = null;
    target.tvTag = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataRelativeLayout = null;
    target.mHaveDataAllLayout = null;
  }
}
