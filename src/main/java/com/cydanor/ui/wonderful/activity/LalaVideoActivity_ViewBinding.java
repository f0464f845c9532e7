/*
 * Connects LalaVideoActivity to its layout. It looks up recyclerView and the iv_back button in the
 * source view and attaches a LalaVideoClickListener to the button. unbind clears these references
 * and detaches the click listener.
 */
package com.cydanor.ui.wonderful.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaVideoActivity_ViewBinding implements Unbinder {
  private LalaVideoActivity target;

  private View backView;

  @UiThread
  public LalaVideoActivity_ViewBinding(LalaVideoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new LalaVideoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaVideoActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
