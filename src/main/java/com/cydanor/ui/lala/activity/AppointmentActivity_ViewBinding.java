/*
 * Connects AppointmentActivity's view fields to views found under the given source view and gives
 * the back button a debounced listener that calls onViewClicked. unbind undoes this once; a second
 * call throws because target is already null.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  private View titleBackView;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when title_back is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    // Kept separately so unbind can still detach the listener after the activity's own field has
    // been cleared.
    titleBackView = view;
    view.setOnClickListener(new AppointmentBackClickListener(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
