/*
 * Binds LiveCoverAlbumActivity's annotated view fields from the inflated source view, and attaches
 * listeners to the three views whose descriptions name method onClick: title_right, rl_cover and
 * title_back. The constructor fills the fields and keeps each clicked view. unbind nulls the
 * fields and removes those listeners, and a second unbind throws.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCoverAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  private LiveCoverAlbumActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners; title_back has no field on
   * the activity, so backView is its only reference.
   */
  private View titleRightView;
  private View coverView;
  private View backView;

  @UiThread
  public LiveCoverAlbumActivity_ViewBinding(LiveCoverAlbumActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when a view is missing or has the wrong type, and the
    // description string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    // title_right is both a field and a click target, so it is looked up once as a plain View and
    // then cast, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTvTitleRight' and method 'onClick'");
    target.mTvTitleRight = Utils.castView(view, R.id.title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new LiveCoverAlbumClickListener(this, target));
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    coverView = view;
    view.setOnClickListener(new LiveCoverAlbumCoverClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // title_back is looked up only to attach a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new LiveCoverAlbumViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoverAlbumActivity target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mRecyclerView = null;
    target.mTopView = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvRight = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;

    // Each listener is removed before the reference is dropped, because the listeners hold this
    // binding and the target.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
