/*
 * Connects an OrderDetailAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up nine ids in the row and stores each typed view in the matching holder field, and unbind
 * later clears them all. The holder's constructor reaches this class through ButterKnife.bind, so
 * every id listed here must exist in the layout the adapter inflates.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.ViewHolder target;

  @UiThread
  public OrderDetailAdapter$ViewHolder_ViewBinding(OrderDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field text given here, when
    // the id is missing or the view there is not of the requested class.
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.tvBi = Utils.findRequiredViewAsType(source, R.id.tv_bi, "field 'tvBi'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_shouhou_status, "field 'tvStatus'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.ViewHolder target = this.target;
    // Reading and nulling target before clearing the fields makes a second unbind throw at once
    // instead of working on an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrder = null;
    target.tvTitle = null;
    target.tvAttr = null;
    target.tvBi = null;
    target.tvPrice = null;
    target.rl2 = null;
    target.tvNumber = null;
    target.tvStatus = null;
    target.checkBox = null;
  }
}
