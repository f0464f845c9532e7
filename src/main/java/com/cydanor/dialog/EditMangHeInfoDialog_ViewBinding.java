/*
 * Looks up the edit dialog's seven views by id and stores them in its fields. It wires four click
 * targets (the confirm text, the picture, the root layout and the close icon), each to its own
 * listener class built with the binding and the dialog. Each clickable view is also kept in a
 * private field so unbind can detach its listener. unbind nulls the dialog's view fields, which is
 * what the dialog relies on when it checks mPicImageView, and it may run only once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class EditMangHeInfoDialog_ViewBinding implements Unbinder {
  private EditMangHeInfoDialog target;

  private View sureView;

  private View picView;

  private View hideView;

  private View closeView;

  @UiThread
  public EditMangHeInfoDialog_ViewBinding(EditMangHeInfoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mSureView' and method 'onSureClicked'");
    target.mSureView = Utils.castView(view, R.id.tv_add, "field 'mSureView'", TextView.class);
    sureView = view;
    view.setOnClickListener(new EditMangHeInfoSureListener(this, target));
    target.mEditNameView = Utils.findRequiredViewAsType(source, R.id.edt_gift_name, "field 'mEditNameView'", EditText.class);
    target.mNumberView = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'mNumberView'", EditText.class);
    target.mGaiLvView = Utils.findRequiredViewAsType(source, R.id.edt_gai_lv, "field 'mGaiLvView'", EditText.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.tv_box_switch, "field 'mSwitchView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mPicImageView' and method 'onAddImageClicked'");
    target.mPicImageView = Utils.castView(view, R.id.iv_pic, "field 'mPicImageView'", ImageView.class);
    picView = view;
    view.setOnClickListener(new EditMangHeAddImageListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog' and method 'onHideClicked'");
    target.mEditTypeTitleDialog = Utils.castView(view, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog'", RelativeLayout.class);
    hideView = view;
    view.setOnClickListener(new EditMangHeHideListener(this, target));
    // The close icon is bound for its click only, so the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCancelClicked'");
    closeView = view;
    view.setOnClickListener(new EditMangHeCancelListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMangHeInfoDialog target = this.target;
    // Reached on a second unbind, because the first one sets target to null right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSureView = null;
    target.mEditNameView = null;
    target.mNumberView = null;
    target.mGaiLvView = null;
    target.mSwitchView = null;
    target.mPicImageView = null;
    target.mEditTypeTitleDialog = null;

    // Detaching the listeners stops a late click from calling into a dialog whose view fields are
    // already null.
    sureView.setOnClickListener(null);
    sureView = null;
    picView.setOnClickListener(null);
    picView = null;
    hideView.setOnClickListener(null);
    hideView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
