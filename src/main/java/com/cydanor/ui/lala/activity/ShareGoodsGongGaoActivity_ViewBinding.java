/*
 * Attaches ShareGoodsGongGaoActivity's fields and back button to views found under a source view.
 * The constructor looks up top_view, title_title, tv_value and title_back. unbind later nulls
 * those fields and removes the listener. Each lookup throws if the id is absent or the view has
 * the wrong type, and the message names the field or method involved.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShareGoodsGongGaoActivity_ViewBinding implements Unbinder {
  private ShareGoodsGongGaoActivity target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View titleBackView;

  @UiThread
  public ShareGoodsGongGaoActivity_ViewBinding(final ShareGoodsGongGaoActivity target,
      View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTitleView'", TextView.class);
    target.mValueView = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValueView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debounced listener drops repeat taps until the first one has been handled, so a fast
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGoodsGongGaoActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that fails partway still counts as unbound.
    this.target = null;

    target.topView = null;
    target.mTitleView = null;
    target.mValueView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
