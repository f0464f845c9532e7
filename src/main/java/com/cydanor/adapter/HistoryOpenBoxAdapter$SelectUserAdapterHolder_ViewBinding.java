/*
 * Binds the five text views of a box-history holder from an inflated item view and clears them on
 * unbind. The constructor looks each view up by id and casts it into the holder's fields, and it
 * throws if any id is missing or has the wrong type. unbind() drops its own target reference
 * first, so a second call throws "Bindings already cleared."
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class HistoryOpenBoxAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private HistoryOpenBoxAdapter.SelectUserAdapterHolder target;

  @UiThread
  public HistoryOpenBoxAdapter$SelectUserAdapterHolder_ViewBinding(
      HistoryOpenBoxAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mBoxNameView = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'mBoxNameView'", TextView.class);
    target.mGiftNickView = Utils.findRequiredViewAsType(source, R.id.tv_gift_nick, "field 'mGiftNickView'", TextView.class);
    target.mGiftNameView = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mGiftNameView'", TextView.class);
    target.mOpenTimeView = Utils.findRequiredViewAsType(source, R.id.tv_box_time, "field 'mOpenTimeView'", TextView.class);
    target.mBoxStatusView = Utils.findRequiredViewAsType(source, R.id.tv_box_stats, "field 'mBoxStatusView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOpenBoxAdapter.SelectUserAdapterHolder target = this.target;
    // The target is nulled only after this check passes, which makes unbind usable once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxNameView = null;
    target.mGiftNickView = null;
    target.mGiftNameView = null;
    target.mOpenTimeView = null;
    target.mBoxStatusView = null;
  }
}
