/*
 * Connects a ReasonAdapter.ViewHolder to a row's text view and its enclosing layout, looking both
 * up by id in the constructor and clearing them in unbind.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReasonAdapter.ViewHolder target;

  @UiThread
  public ReasonAdapter$ViewHolder_ViewBinding(ReasonAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException when either id is missing or holds a view of another class.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.rlBody = null;
  }
}
