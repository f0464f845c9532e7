/*
 * Binds LalaSetTimeAvtivity's views and click targets from an inflated layout and releases them on
 * unbind. The constructor fills the activity's fields and keeps both clickable views so unbind can
 * detach their listeners later. unbind is allowed only once, because it clears the target it
 * checks.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaSetTimeAvtivity_ViewBinding implements Unbinder {
  private LalaSetTimeAvtivity target;

  private View viewTitleBack;

  private View viewConfirm;

  @UiThread
  public LalaSetTimeAvtivity_ViewBinding(final LalaSetTimeAvtivity target, View source) {
    this.target = target;

    View view;
    // A required view whose id is missing from the layout fails here with the quoted description,
    // so a layout mismatch shows up at bind time.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new SetTimeSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new SetTimeCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaSetTimeAvtivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvTime = null;
    target.rv_time = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that reference the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
