/*
 * Butter Knife style binder for ReserveActivity: the constructor finds each view in the source
 * hierarchy, stores it in the activity's fields, and gives the six clickable views their own
 * listener objects, keeping those views so they can be detached later. unbind reverses this by
 * nulling every field, removing the listeners and dropping its own target, so a second call fails.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ReserveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as its "already cleared" marker.
   */
  private ReserveActivity target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  private View viewStartDate;

  private View viewStartTime;

  private View viewOrder;

  private View viewConfirm;

  private View viewTitleBack;

  private View viewRlTitle;

  /**
   * Must run on the UI thread. findRequiredView throws when an id is missing from the layout, and
   * the description string names the field or method in that error.
   */
  @UiThread
  public ReserveActivity_ViewBinding(final ReserveActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: find, cast to the field type, remember the view for
    // unbind, then attach a listener built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new ReserveBackClickListener(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new ReserveStartDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new ReserveStartTimeClickListener(this, target));
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.et_duration, "field 'etDuration'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onViewClicked'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    viewRlTitle = view;
    view.setOnClickListener(new ReserveTitleClickListener(this, target));
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    viewOrder = view;
    view.setOnClickListener(new ReserveOrderClickListener(this, target));
    target.orOrderNo = Utils.findRequiredViewAsType(source, R.id.rl_orderNo, "field 'orOrderNo'", RelativeLayout.class);
    target.eEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'eEmpty'");
    // The confirm button has no field on the activity; it is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new ReserveConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveActivity target = this.target;
    // A second unbind, or a call after a failed bind, raises an exception instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call is caught by the check above even if the rest of
    // the work continues.
    this.target = null;

    // Nulling the activity's fields lets the views be released; later code on the activity must
    // treat these fields as possibly null.
    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.etInfo = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.etDuration = null;
    target.etPrice = null;
    target.rlTitle = null;
    target.ivTitle = null;
    target.tvName = null;
    target.ivShow = null;
    target.rvVideo = null;
    target.tvOrder = null;
    target.orOrderNo = null;
    target.eEmpty = null;

    // Removing the listeners breaks the view-to-listener-to-activity reference chain before the
    // stored views are dropped.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewRlTitle.setOnClickListener(null);
    viewRlTitle = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
