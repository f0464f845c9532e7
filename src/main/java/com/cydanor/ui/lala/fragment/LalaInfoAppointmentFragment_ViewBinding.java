/*
 * Wires the appointment fragment's layout to its fields and its click handler. The constructor
 * looks up each view in source by id, casts it to the declared widget type and stores it on
 * target. Five views also get a click listener that forwards to target.onViewClicked. unbind
 * reverses this by nulling every field on target and removing the five listeners, and it may be
 * called only once per binding.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LalaInfoAppointmentFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private LalaInfoAppointmentFragment target;

  /**
   * The five click views are kept here, apart from target's fields, so unbind can remove their
   * listeners. Three of them, the duration, date and shop rows, have no field on target at all.
   */
  private View startTimeView;
  private View reserveView;
  private View durationView;
  private View dateView;
  private View selectShopView;

  @UiThread
  public LalaInfoAppointmentFragment_ViewBinding(LalaInfoAppointmentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in the message. A layout change therefore fails at bind
    // time rather than as a later null.
    target.rvTimeBid = Utils.findRequiredViewAsType(source, R.id.rv_time_bid, "field 'rvTimeBid'", RecyclerView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.ivShowDate = Utils.findRequiredViewAsType(source, R.id.iv_show_date, "field 'ivShowDate'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    // Start time is both a field and a click target, so the view is found once, cast for the field
    // and then kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener drops clicks that follow a handled one too closely. All five
    // listeners call the same target.onViewClicked and pass it the clicked view, so it can branch
    // on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.etSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'etSpeciality'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The iv_reserve view is cast to TextView here; castView throws if the layout holds another
    // widget type under that id.
    view = Utils.findRequiredView(source, R.id.iv_reserve, "field 'btn_yuyue_lalaxing' and method 'onViewClicked'");
    target.btn_yuyue_lalaxing = Utils.castView(view, R.id.iv_reserve, "field 'btn_yuyue_lalaxing'", TextView.class);
    reserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btn_not_yuyue_lalaxing = Utils.findRequiredViewAsType(source, R.id.text_not_yuyue_lalaxing, "field 'btn_not_yuyue_lalaxing'", TextView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.layout_closed, "field 'llClose'", FrameLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'llOrder'", LinearLayout.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.mArrayTimeView = Utils.findRequiredViewAsType(source, R.id.tv_array_time, "field 'mArrayTimeView'", TextView.class);
    target.mAddressEditText = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressEditText'", EditText.class);
    target.mSelectShopView = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'mSelectShopView'", TextView.class);
    // This is a method-only binding: the duration row is looked up just to attach a listener, so
    // target gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_duration, "method 'onViewClicked'");
    durationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_shop, "method 'onViewClicked'");
    selectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaInfoAppointmentFragment target = this.target;
    // A second unbind call fails here instead of touching an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the destroyed view hierarchy.
    // Fragment code that runs after this must check these fields for null.
    target.rvTimeBid = null;
    target.tvDuration = null;
    target.ivShow = null;
    target.ivShowDate = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvPrice = null;
    target.tvNums = null;
    target.etSpeciality = null;
    target.refreshLayout = null;
    target.btn_yuyue_lalaxing = null;
    target.btn_not_yuyue_lalaxing = null;
    target.llClose = null;
    target.llOrder = null;
    target.tvRest = null;
    target.mArrayTimeView = null;
    target.mAddressEditText = null;
    target.mSelectShopView = null;

    // Listeners are removed from the stored views because their anonymous classes capture target
    // and would otherwise keep it reachable from the views.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    reserveView.setOnClickListener(null);
    reserveView = null;
    durationView.setOnClickListener(null);
    durationView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    selectShopView.setOnClickListener(null);
    selectShopView = null;
  }
}
