/*
 * ButterKnife-style binder for FlashSaleActivity: the constructor looks up top_view and
 * title_title into the activity's fields and wires title_back to a FlashSaleClickListener.
 * unbind() reverses this once.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class FlashSaleActivity_ViewBinding implements Unbinder {
  private FlashSaleActivity target;

  /**
   * Kept so that unbind can detach the click listener that the constructor set.
   */
  private View titleBackView;

  @UiThread
  public FlashSaleActivity_ViewBinding(final FlashSaleActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is what the thrown error names when the id is missing from the
    // layout.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new FlashSaleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleActivity target = this.target;
    // Nulling target first makes a second unbind call throw here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;

    // Detaching the listener stops the view from keeping the activity reachable through it.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
