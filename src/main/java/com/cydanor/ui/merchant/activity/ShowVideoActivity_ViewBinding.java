/*
 * Butter Knife binding for ShowVideoActivity. The constructor looks up the top bar and the player
 * by id and throws if either is missing or of the wrong type. It also wires title_back to a
 * debounced ShowVideoClickListener. unbind clears those fields and the click listener exactly
 * once.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ShowVideoActivity_ViewBinding implements Unbinder {
  private ShowVideoActivity target;

  private View titleBackView;

  @UiThread
  public ShowVideoActivity_ViewBinding(ShowVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClickView'");
    titleBackView = view;
    // The view is kept in titleBackView so unbind can detach this listener later.
    view.setOnClickListener(new ShowVideoClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a second unbind call throw instead of
    // clearing again.
    this.target = null;

    target.mTopView = null;
    target.mVideoView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
