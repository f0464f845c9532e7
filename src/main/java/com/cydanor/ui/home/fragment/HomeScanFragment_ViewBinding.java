/*
 * Binds the scan fragment's surface, viewfinder and torch views from the inflated layout and
 * routes taps on the tips icon through HomeScanClickListener. Unbind clears those fields and the
 * click listener, and it can run only once.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.cydanor.R;

public class HomeScanFragment_ViewBinding implements Unbinder {
  private HomeScanFragment target;

  private View tipsView;

  @UiThread
  public HomeScanFragment_ViewBinding(final HomeScanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, naming the field in the
    // message.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    target.ivTorch = Utils.findRequiredView(source, R.id.ivTorch, "field 'ivTorch'");
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onClickTips'");
    // Kept so that unbind can remove the click listener.
    tipsView = view;
    view.setOnClickListener(new HomeScanClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScanFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.viewfinderView = null;
    target.ivTorch = null;

    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
