/*
 * Looks up the progress bar, the progress text and the cancel icon in the dialog's view, and wires
 * the icon's clicks through a DownChorusMusicCancelListener built with this binding and the
 * dialog. The icon has no field in the dialog, so the binding keeps it in cancelView and detaches
 * its listener again in unbind.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class DownChorusMusicDialog_ViewBinding implements Unbinder {
  private DownChorusMusicDialog target;

  private View cancelView;

  @UiThread
  public DownChorusMusicDialog_ViewBinding(DownChorusMusicDialog target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    // Only a method name appears in the description, because iv_cancel is bound for its click
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DownChorusMusicCancelListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DownChorusMusicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvProgress = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
