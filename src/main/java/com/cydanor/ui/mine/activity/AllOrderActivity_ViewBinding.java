/*
 * Binds AllOrderActivity's top view and attaches debouncing click listeners to the two order rows.
 * Each row is kept here so unbind can detach its listener later. The rows are not stored in the
 * activity, which has no field for them. unbind clears the field and removes both listeners, and
 * it throws if the bindings were already cleared.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  private View goodOrderView;

  private View bookOrderView;

  @UiThread
  public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // findRequiredView throws when the layout lacks this id, and the quoted method name goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.ll_good_order, "method 'onGoodOrderClicked'");
    goodOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoodOrderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_book_order, "method 'onBookOrderClicked'");
    bookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookOrderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the rows no
    // longer reach the finished activity.
    goodOrderView.setOnClickListener(null);
    goodOrderView = null;
    bookOrderView.setOnClickListener(null);
    bookOrderView = null;
  }
}
