/*
 * Binds NearbyPartyActivity's views from its layout into the activity's fields and attaches click
 * listeners to the right title icon and the back arrow. Those two views are kept so unbind can
 * detach their listeners. unbind nulls every bound field and both listener references, leaving the
 * activity with no view references.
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

public class NearbyPartyActivity_ViewBinding implements Unbinder {
  private NearbyPartyActivity target;
  /**
   * Kept only so unbind can remove the click listener set on the right icon.
   */
  private View rightIconView;
  /**
   * Kept only so unbind can remove the click listener set on the back arrow.
   */
  private View backView;

  @UiThread
  public NearbyPartyActivity_ViewBinding(NearbyPartyActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // Looked up as a plain View first because the view is both the mIvRight field and a click
    // target; castView then checks that it is an ImageView.
    View viewById = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClick'");
    target.mIvRight = Utils.castView(viewById, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    rightIconView = viewById;
    viewById.setOnClickListener(new NearbyPartyRightIconClickListener(this, target));
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    // title_back has no field in the activity, only a click listener, so this view is held only in
    // backView.
    View viewById2 = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    backView = viewById2;
    viewById2.setOnClickListener(new NearbyPartyBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyPartyActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLlRoot = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
