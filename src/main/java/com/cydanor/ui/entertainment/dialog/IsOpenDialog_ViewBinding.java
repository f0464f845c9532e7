/*
 * Binder for IsOpenDialog that fills mEtInputCode, mTvCancle and mTvSure from the source view. It
 * gives each button its own listener, which calls the dialog's onViewClicked. unbind nulls those
 * three fields, removes the listeners from the views kept in cancelView and sureView, and clears
 * target so it cannot run twice.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class IsOpenDialog_ViewBinding implements Unbinder {
  private IsOpenDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public IsOpenDialog_ViewBinding(final IsOpenDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. A missing view or one of another type
    // makes it throw, and the error is labelled with the quoted field description.
    target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new IsOpenCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new IsOpenSureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IsOpenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputCode = null;
    target.mTvCancle = null;
    target.mTvSure = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
