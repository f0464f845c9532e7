/*
 * Connects the payment activity's fields to views found by id in the source view and attaches a
 * click listener to each of the four clickable views. It keeps those views so that unbind can
 * later clear every field and detach every listener. A second unbind throws.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaAppointmentOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and treats null as the already-cleared marker.
   */
  private LalaAppointmentOrderPayActivity target;

  /**
   * This field and the three below keep the clickable views so unbind can detach their listeners
   * without looking them up again.
   */
  private View viewTitleBack;

  private View viewRlAli;

  private View viewRlWechat;

  private View viewRlConfirm;

  @UiThread
  public LalaAppointmentOrderPayActivity_ViewBinding(
      final LalaAppointmentOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain every id used
    // here.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // Each listener is built with this binding and the activity.
    view.setOnClickListener(new LalaAppointmentPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onViewClicked'");
    viewRlAli = view;
    view.setOnClickListener(new AppointmentPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    viewRlWechat = view;
    view.setOnClickListener(new AppointmentPayCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'onViewClicked'");
    viewRlConfirm = view;
    view.setOnClickListener(new AppointmentPayConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaAppointmentOrderPayActivity target = this.target;
    // A repeated unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.ivAli = null;
    target.ivWechat = null;
    target.tvAmount = null;
    target.tvPrice = null;
    target.tvTime = null;

    // Detaching the listeners drops the listener objects, which hold the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlAli.setOnClickListener(null);
    viewRlAli = null;
    viewRlWechat.setOnClickListener(null);
    viewRlWechat = null;
    viewRlConfirm.setOnClickListener(null);
    viewRlConfirm = null;
  }
}
