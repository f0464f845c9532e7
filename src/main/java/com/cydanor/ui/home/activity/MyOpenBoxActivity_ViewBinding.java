/*
 * Fills MyOpenBoxActivity's nine view fields from the given root. It attaches no click listeners,
 * because the activity sets the back button's listener in initView. A missing or mistyped id fails
 * in the constructor with a message naming the field. unbind nulls the fields and throws
 * IllegalStateException on a second call.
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

public class MyOpenBoxActivity_ViewBinding implements Unbinder {
  private MyOpenBoxActivity target;

  @UiThread
  public MyOpenBoxActivity_ViewBinding(MyOpenBoxActivity target, View source) {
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
    // target is nulled before the fields are cleared, so a repeated unbind hits the guard and does
    // not touch the activity again.
    MyOpenBoxActivity target = this.target;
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
