/*
 * ButterKnife view binding for TuikuanzhongActivity. The constructor looks up each required view
 * in source, casts it, and writes it into the activity's fields. It also gives the back title view
 * a TuikuanzhongClickListener. unbind undoes all of this exactly once. Build the binding only
 * after the layout containing these ids is in source, because each lookup fails when its id is
 * missing.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class TuikuanzhongActivity_ViewBinding implements Unbinder {
  private TuikuanzhongActivity target;

  private View viewTitleBack;

  @UiThread
  public TuikuanzhongActivity_ViewBinding(final TuikuanzhongActivity target, View source) {
    this.target = target;

    View view;
    // The description text becomes part of the exception message when the view is absent or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new TuikuanzhongClickListener(this, target));
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TuikuanzhongActivity target = this.target;
    // The first unbind nulls target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.tvReason = null;
    target.tvMoney = null;
    target.tvTip = null;
    target.topView = null;

    // Removing the listener drops the listener's references to this binding and to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
