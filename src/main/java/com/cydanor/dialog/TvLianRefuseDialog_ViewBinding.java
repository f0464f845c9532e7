/*
 * Binds TvLianRefuseDialog's root, sure and description views from source and routes clicks on the
 * sure view through TvLianRefuseClickListener. unbind nulls those fields, detaches the listener,
 * and throws if it runs a second time.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class TvLianRefuseDialog_ViewBinding implements Unbinder {
  private TvLianRefuseDialog target;

  /**
   * Kept only so unbind can remove the click listener from the sure view.
   */
  private View sureView;

  @UiThread
  public TvLianRefuseDialog_ViewBinding(TvLianRefuseDialog target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mSureView' and method 'onRefuseClicked'");
    target.mSureView = Utils.castView(view, R.id.tv_sure, "field 'mSureView'", TextView.class);
    sureView = view;
    // The description string names onRefuseClicked as the method this listener serves; it receives
    // both this binding and the dialog.
    view.setOnClickListener(new TvLianRefuseClickListener(this,target));
    target.mDesView = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mDesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvLianRefuseDialog target = this.target;
    // target being null means unbind already ran, so a repeat call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mSureView = null;
    target.mDesView = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
