/*
 * Fills each view field of OrderChildAdapter.ViewHolder with the child of order_child_item that
 * has the matching id, and clears them on unbind. All lookups run in the constructor, so a missing
 * id throws when the holder is created. unbind nulls target before clearing the fields, so a
 * second call throws.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OrderChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderChildAdapter.ViewHolder target;

  @UiThread
  public OrderChildAdapter$ViewHolder_ViewBinding(OrderChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.tvBi = Utils.findRequiredViewAsType(source, R.id.tv_bi, "field 'tvBi'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // tvStatus is filled from the id tv_shouhou_status, not from an id named after the field. Any
    // rename must keep this pairing the same here and in the @BindView annotation.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildAdapter.ViewHolder target = this.target;
    // The null check relies on target being cleared just below, which makes unbind usable once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrder = null;
    target.tvTitle = null;
    target.tvAttr = null;
    target.tvBi = null;
    target.tvPrice = null;
    target.llBody = null;
    target.tvNumber = null;
    target.checkBox = null;
    target.tvStatus = null;
  }
}
