/*
 * Connects a PingJiaAdapter.ViewHolder to one row's views. The constructor resolves eight ids in
 * the inflated row into the holder's fields, and unbind sets them back to null. ButterKnife.bind
 * in the holder's constructor reaches this class, so each id must be present in the inflated
 * layout.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.RatingBar;

public class PingJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingJiaAdapter.ViewHolder target;

  @UiThread
  public PingJiaAdapter$ViewHolder_ViewBinding(PingJiaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    // star resolves to the app's own RatingBar class, not the platform widget, so the layout must
    // use that view type at this id.
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", RatingBar.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.etReson = Utils.findRequiredViewAsType(source, R.id.et_reson, "field 'etReson'", EditText.class);
    // vDivider is needed only as a View, so the untyped lookup is used. It still throws if the id
    // is absent.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrder = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvAttr = null;
    target.star = null;
    target.rl2 = null;
    target.etReson = null;
    target.vDivider = null;
  }
}
