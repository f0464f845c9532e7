/*
 * Connects NewRealNameActivity's fields and click handlers to the inflated layout. The constructor
 * looks up each required view, failing if one is missing, and routes both buttons through
 * debounced listeners to the activity's onClick. unbind reverses all of it and may run only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class NewRealNameActivity_ViewBinding implements Unbinder {
  private NewRealNameActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View viewTitleBack;

  private View viewNextStep;

  @UiThread
  public NewRealNameActivity_ViewBinding(final NewRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", EditText.class);
    // Back and next-step share one onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRealNameActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtCardNumber = null;

    // The anonymous listeners capture the activity, so removing them drops their hold on it.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
