/*
 * Butter Knife view binding for OneOrderHolder. The constructor looks up eleven views by id inside
 * the row's source view and stores each one in a field of the holder. unbind() clears those fields
 * and ends the binding, so the holder's view fields are usable only between the two calls.
 */
package com.cydanor.ui.mine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OneOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until the first unbind(), and null
   * afterwards, which is how a repeated unbind() is detected.
   */
  private OneOrderHolder target;

  @UiThread
  public OneOrderHolder_ViewBinding(OneOrderHolder target, View source) {
    this.target = target;

    // Each lookup is required, so Butter Knife fails at once if the layout lacks the id or holds a
    // view of another type; the quoted field name appears in that error.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvPayMessage = Utils.findRequiredViewAsType(source, R.id.tv_pay_message, "field 'tvPayMessage'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneOrderHolder target = this.target;
    // A second call to unbind() throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder first, and then the holder lets go of its views, so
    // neither keeps the other reachable.
    this.target = null;

    target.iv1 = null;
    target.tvShopName = null;
    target.tvStatus = null;
    target.rl = null;
    target.recyclerView = null;
    target.rl3 = null;
    target.tvPay = null;
    target.tvCancle = null;
    target.tvPayMessage = null;
    target.tvShow = null;
    target.rlBody = null;
  }
}
