/*
 * Binds the online streamer dialog's recycler view and close image to its fields, and nulls them
 * on unbind. A lookup fails at bind time if either id is missing or has the wrong type.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OnlineLiveDialog_ViewBinding implements Unbinder {
  private OnlineLiveDialog target;

  @UiThread
  public OnlineLiveDialog_ViewBinding(OnlineLiveDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_online_live, "field 'mRecyclerView'", RecyclerView.class);
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mCloseView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineLiveDialog target = this.target;
    // A second unbind throws. The target is cleared before its fields, so this instance keeps no
    // reference to the dialog afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCloseView = null;
  }
}
