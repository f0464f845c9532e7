/*
 * Connects PlaySearchVideoActivity to its layout. It looks up the player and top_view in the
 * source view and attaches a PlaySearchVideoClickListener to fl_back, which routes to
 * onViewClicked. unbind clears these references and detaches the listener.
 */
package com.cydanor.ui.wonderful.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.SampleCoverVideo;

public class PlaySearchVideoActivity_ViewBinding implements Unbinder {
  private PlaySearchVideoActivity target;

  private View backView;

  @UiThread
  public PlaySearchVideoActivity_ViewBinding(PlaySearchVideoActivity target, View source) {
    this.target = target;

    View view;
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", SampleCoverVideo.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PlaySearchVideoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaySearchVideoActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.topView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
