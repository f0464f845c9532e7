/*
 * Connects a SortAdapter.ViewHolder to a category row. The constructor finds the image, the type
 * label and the row's LinearLayout by id, and unbind sets all three to null.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SortAdapter.ViewHolder target;

  @UiThread
  public SortAdapter$ViewHolder_ViewBinding(SortAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The id here is rlBody, not rl_body as in the other rows, and it must name a LinearLayout.
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rlBody, "field 'rlBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrder = null;
    target.tvType = null;
    target.rlBody = null;
  }
}
