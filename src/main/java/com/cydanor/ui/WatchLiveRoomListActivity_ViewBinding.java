/*
 * Binds WatchLiveRoomListActivity's views with ButterKnife. The constructor finds each bound id in
 * the source view, writes the view into the activity's fields and attaches click listeners to the
 * three clickable ids. unbind undoes both. Required lookups fail when an id is missing from the
 * layout, so the layout and the fields must stay in step.
 */
package com.cydanor.ui;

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

public class WatchLiveRoomListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private WatchLiveRoomListActivity target;

  /**
   * Kept, like the other two view fields, only so unbind can detach the listener.
   */
  private View llTypeView;

  private View titleBackView;

  private View ivRightView;

  @UiThread
  public WatchLiveRoomListActivity_ViewBinding(final WatchLiveRoomListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    // ll_type is both a field and a click target, so it is looked up once, cast into mLlType, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'mLlType' and method 'onViewClick'");
    target.mLlType = Utils.castView(view, R.id.ll_type, "field 'mLlType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new WatchLiveClickListener(this, target));
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    // title_back and iv_right have no field in the activity; they are bound only for their click
    // listeners.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    titleBackView = view;
    view.setOnClickListener(new WatchLiveAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClick'");
    ivRightView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLiveRoomListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvType = null;
    target.mIvType = null;
    target.mLlType = null;
    target.mLlRoot = null;

    llTypeView.setOnClickListener(null);
    llTypeView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
