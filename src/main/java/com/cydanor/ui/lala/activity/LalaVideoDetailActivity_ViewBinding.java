/*
 * Binds the player, top view and back button of LalaVideoDetailActivity from an inflated layout.
 * On unbind it clears those fields and the back button's listener, and throwing on a second call
 * keeps the release from running twice.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.SampleCoverVideo;

public class LalaVideoDetailActivity_ViewBinding implements Unbinder {
  private LalaVideoDetailActivity target;

  private View viewTitleBack;

  @UiThread
  public LalaVideoDetailActivity_ViewBinding(final LalaVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", SampleCoverVideo.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // The back button is the only click target, so it is the only view this binding keeps for
    // unbind.
    view.setOnClickListener(new VideoDetailBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.topView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
