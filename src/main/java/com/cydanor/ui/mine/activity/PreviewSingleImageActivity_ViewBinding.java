/*
 * Binds PreviewSingleImageActivity's image and top views, and sends clicks on the title back view
 * to the activity through PreviewBackClickListener. unbind nulls those fields, detaches the
 * listener and clears target. After that, a second unbind throws an IllegalStateException.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class PreviewSingleImageActivity_ViewBinding implements Unbinder {
  private PreviewSingleImageActivity target;

  /**
   * Kept only so unbind can detach the listener set in the constructor.
   */
  private View backView;

  @UiThread
  public PreviewSingleImageActivity_ViewBinding(final PreviewSingleImageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mShowImageView = Utils.findRequiredViewAsType(source, R.id.iv_show_image, "field 'mShowImageView'", ImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // The back view is looked up only to attach its click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new PreviewBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewSingleImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowImageView = null;
    target.topView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
