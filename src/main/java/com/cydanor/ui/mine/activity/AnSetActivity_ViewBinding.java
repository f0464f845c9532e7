/*
 * Binds AnSetActivity's three view fields and sends clicks on six views to the single
 * onViewClicked handler, which switches on the clicked view's id. Each clickable view is held in
 * its own field here so unbind can detach its listener. The pay-password row is both a bound
 * TextView and a click target, so it is found once and then cast. unbind clears the activity
 * fields, removes all six listeners, and throws on a second call.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AnSetActivity_ViewBinding implements Unbinder {
  private AnSetActivity target;

  private View changePayPassView;

  private View titleBackView;

  private View changePassView;

  private View forgetPassView;

  private View forgetPayPassView;

  private View delAccountView;

  @UiThread
  public AnSetActivity_ViewBinding(final AnSetActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // The description string names both the field and the method, so a missing id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_change_pay_pass, "field 'llChangePayPass' and method 'onViewClicked'");
    target.llChangePayPass = Utils.castView(view, R.id.ll_change_pay_pass, "field 'llChangePayPass'", TextView.class);
    changePayPassView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, and its id picks the case in
        // onViewClicked.
        target.onViewClicked(v);
      }
    });
    // The remaining five views are click-only. They are found but not stored in the activity,
    // which keeps no field for them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pass, "method 'onViewClicked'");
    changePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forget_pass, "method 'onViewClicked'");
    forgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forget_pay_pass, "method 'onViewClicked'");
    forgetPayPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del_account, "method 'onViewClicked'");
    delAccountView = view;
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
    // Copies target to a local before nulling the field, so the next lines can still clear the
    // activity's views.
    AnSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.titleTitle = null;
    target.llChangePayPass = null;

    // Listeners capture target, so removing them stops the views from holding the activity after
    // unbind.
    changePayPassView.setOnClickListener(null);
    changePayPassView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    changePassView.setOnClickListener(null);
    changePassView = null;
    forgetPassView.setOnClickListener(null);
    forgetPassView = null;
    forgetPayPassView.setOnClickListener(null);
    forgetPayPassView = null;
    delAccountView.setOnClickListener(null);
    delAccountView = null;
  }
}
