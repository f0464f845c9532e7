/*
 * Binds WondefulListDialogFragment's views from a source view and wires et_input and iv_close to
 * debounced listeners that call onViewClicked. unbind reverses all of this and may run only once.
 */
package com.cydanor.ui.wonderful.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WondefulListDialogFragment_ViewBinding implements Unbinder {
  private WondefulListDialogFragment target;

  private View etInputView;

  private View closeView;

  @UiThread
  public WondefulListDialogFragment_ViewBinding(final WondefulListDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing; the
    // AsType and castView calls also check the view's class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", TextView.class);
    // Both clickable views are kept so that unbind can detach their listeners.
    etInputView = view;
    view.setOnClickListener(new ListDialogDebounceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new ListDialogDebounceClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WondefulListDialogFragment target = this.target;
    // A second unbind fails at once rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvNums = null;
    target.etInput = null;

    etInputView.setOnClickListener(null);
    etInputView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
