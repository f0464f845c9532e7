/*
 * Binds a ChooseDialog to a source view. The cancel image is found, cast, stored in mImgCancell
 * and given a click listener, and the RecyclerView is stored in mRvShow. unbind nulls both fields
 * and removes the listener, and the target field serves as the guard against a second call.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ChooseDialog_ViewBinding implements Unbinder {
  private ChooseDialog target;

  private View cancelView;

  @UiThread
  public ChooseDialog_ViewBinding(final ChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'mImgCancell' and method 'onViewClicked'");
    target.mImgCancell = Utils.castView(view, R.id.img_cancel, "field 'mImgCancell'", ImageView.class);
    cancelView = view;
    // cancelView keeps this same view so that unbind can still clear its listener after the
    // dialog's field is nulled.
    view.setOnClickListener(new ChooseDialogClickListener(this, target));
    target.mRvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'mRvShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCancell = null;
    target.mRvShow = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
