/*
 * Binds LiveOnlyWatchActivity's eleven view fields to its layout by id. Each lookup throws at
 * binding time if its view is missing or has the wrong type. Only the back image gets a click
 * listener here, which routes to the activity's back handler. The root layout and join button get
 * their listeners from the activity itself. unbind runs once: it nulls all eleven fields and
 * detaches the back listener.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.FullScreenVideoView;
import com.cydanor.view.ViewLive;

public class LiveOnlyWatchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value makes a repeated unbind throw.
   */
  private LiveOnlyWatchActivity target;

  /**
   * Holds the back image separately, because unbind needs it to remove the listener after the
   * mBackView field is set to null.
   */
  private View ivBackView;

  @UiThread
  public LiveOnlyWatchActivity_ViewBinding(final LiveOnlyWatchActivity target, View source) {
    this.target = target;

    View view;
    // Fields are assigned in layout-lookup order, and none of them depends on another, so the
    // order here has no effect.
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRlRoot'", RelativeLayout.class);
    target.mLivePicImage = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'mLivePicImage'", ImageView.class);
    target.mShowAllView = Utils.findRequiredViewAsType(source, R.id.ll_show_all_view, "field 'mShowAllView'", LinearLayout.class);
    target.tvAudience1 = Utils.findRequiredViewAsType(source, R.id.tv_audience1, "field 'tvAudience1'", ViewLive.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", ViewLive.class);
    target.mTVJoinLive = Utils.findRequiredViewAsType(source, R.id.tv_join_live, "field 'mTVJoinLive'", TextView.class);
    target.mTVHostUserName = Utils.findRequiredViewAsType(source, R.id.tv_hose_username, "field 'mTVHostUserName'", TextView.class);
    target.mTVHostTitle = Utils.findRequiredViewAsType(source, R.id.tv_hose_title, "field 'mTVHostTitle'", TextView.class);
    target.mTvCloseTip = Utils.findRequiredViewAsType(source, R.id.tv_close_tip, "field 'mTvCloseTip'", TextView.class);
    target.mVideoViewBg = Utils.findRequiredViewAsType(source, R.id.vv_bg, "field 'mVideoViewBg'", FullScreenVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackView' and method 'onBackClicked'");
    target.mBackView = Utils.castView(view, R.id.iv_back, "field 'mBackView'", ImageView.class);
    ivBackView = view;
    // The listener object holds both this binding and the activity, and it is removed again in
    // unbind.
    view.setOnClickListener(new LiveOnlyWatchActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveOnlyWatchActivity target = this.target;
    // Reading target into a local before clearing it lets the rest of unbind null the fields even
    // though this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRoot = null;
    target.mLivePicImage = null;
    target.mShowAllView = null;
    target.tvAudience1 = null;
    target.textureView = null;
    target.mTVJoinLive = null;
    target.mTVHostUserName = null;
    target.mTVHostTitle = null;
    target.mTvCloseTip = null;
    target.mVideoViewBg = null;
    target.mBackView = null;

    // Removing the listener lets the view drop its reference to the listener, and so to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
