/*
 * Binds PreviewSinglePicActivity's PhotoView field and makes clicks on it call the activity
 * through PreviewClickListener. unbind nulls the field, detaches the listener and clears target,
 * so it may run only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.cydanor.R;

public class PreviewSinglePicActivity_ViewBinding implements Unbinder {
  private PreviewSinglePicActivity target;

  private View pvView;

  @UiThread
  public PreviewSinglePicActivity_ViewBinding(final PreviewSinglePicActivity target, View source) {
    this.target = target;

    View view;
    // The photo is both field and click target, so one required lookup serves both, and castView
    // checks that it is a PhotoView.
    view = Utils.findRequiredView(source, R.id.pv, "field 'pv' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.pv, "field 'pv'", PhotoView.class);
    pvView = view;
    view.setOnClickListener(new PreviewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewSinglePicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;

    pvView.setOnClickListener(null);
    pvView = null;
  }
}
