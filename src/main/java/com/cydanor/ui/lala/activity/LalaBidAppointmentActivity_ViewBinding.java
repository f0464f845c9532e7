/*
 * Binds the bid appointment activity's top view and time RecyclerView from the source view and
 * gives three buttons their own click listeners, each built with this binding and the activity.
 * unbind clears the fields and listeners and works only once.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaBidAppointmentActivity_ViewBinding implements Unbinder {
  private LalaBidAppointmentActivity target;

  /**
   * This field and the two below hold the clicked views only so unbind can remove their listeners.
   */
  private View viewTitleBack;

  private View viewBtnConfirm;

  private View viewBtnAddNew;

  @UiThread
  public LalaBidAppointmentActivity_ViewBinding(final LalaBidAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    // A missing id makes findRequiredView throw, so the layout must provide all three buttons.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new BidClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new BidSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_addNew, "method 'onViewClicked'");
    viewBtnAddNew = view;
    view.setOnClickListener(new BidPlayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaBidAppointmentActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvTime = null;

    // The fields are nulled after their listeners are detached, so the views no longer reference
    // listener objects that hold the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnAddNew.setOnClickListener(null);
    viewBtnAddNew = null;
  }
}
