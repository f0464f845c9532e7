/*
 * Binds RoomReserveActivity's nine view fields from source and gives title_back, tv_reserve and
 * rl_time each their own click listener. It keeps those three views so unbind can detach them.
 * unbind clears every bound field and listener and works once per binding.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class RoomReserveActivity_ViewBinding implements Unbinder {

  /**
   * Becomes null after unbind, and that null is what makes a second unbind throw.
   */
  private RoomReserveActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View backView;

  private View reserveView;

  private View timeView;

  @UiThread
  public RoomReserveActivity_ViewBinding(RoomReserveActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    backView = view;
    // Each listener is built with this binding and the target activity.
    view.setOnClickListener(new RoomReserveBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reserve, "method 'onViewClicked'");
    reserveView = view;
    view.setOnClickListener(new RoomReserveReserveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    timeView = view;
    view.setOnClickListener(new RoomReserveTimeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomReserveActivity target = this.target;
    // target is set to null first, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvInfo = null;
    target.price = null;
    target.tvPrice = null;
    target.etName = null;
    target.etPhone = null;

    // The listeners are detached and the view references dropped only after the activity's fields
    // are cleared.
    backView.setOnClickListener(null);
    backView = null;
    reserveView.setOnClickListener(null);
    reserveView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
