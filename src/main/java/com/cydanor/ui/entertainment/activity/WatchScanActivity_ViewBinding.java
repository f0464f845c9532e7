/*
 * ButterKnife view binding for WatchScanActivity. It fills the activity's back, surface,
 * viewfinder and torch fields from the layout and attaches click listeners to the back and tips
 * views; unbind clears the fields and then the listeners.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.cydanor.R;

public class WatchScanActivity_ViewBinding implements Unbinder {
  private WatchScanActivity target;

  private View viewIvBack;

  private View viewIvTips;

  @UiThread
  public WatchScanActivity_ViewBinding(final WatchScanActivity target, View source) {
    this.target = target;

    View view;
    // The back view serves as both the mBack field and the onBackClicked trigger, so it is looked
    // up once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new WatchScanBackClickListener(this, target));
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
    target.ivTorch = Utils.findRequiredView(source, R.id.ivTorch, "field 'ivTorch'");
    // The tips view has no field on the activity; only this binding keeps it, so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onClickTips'");
    viewIvTips = view;
    view.setOnClickListener(new WatchScanTipsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchScanActivity target = this.target;
    // A second unbind call throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.surfaceView = null;
    target.viewfinderView = null;
    target.ivTorch = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvTips.setOnClickListener(null);
    viewIvTips = null;
  }
}
