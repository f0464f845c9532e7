/*
 * Wires SysUpActivity's views for ButterKnife. The constructor looks up each required view in the
 * source layout and stores it in the activity's fields. It attaches debounced click listeners to
 * the back, image and confirm views, and each one routes to onViewClicked. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may run only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SysUpActivity_ViewBinding implements Unbinder {
  private SysUpActivity target;

  /**
   * These references are kept so unbind can detach the listeners; the confirm view has no activity
   * field of its own.
   */
  private View titleBackView;
  private View ivView;
  private View confirmView;

  @UiThread
  public SysUpActivity_ViewBinding(final SysUpActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new SysUpBackClickListener(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    ivView = view;
    view.setOnClickListener(new SysUpIvClickListener(this, target));
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new SysUpConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SysUpActivity target = this.target;
    // A second call finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.iv = null;
    target.etInfo = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
