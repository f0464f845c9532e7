/*
 * Fills AddMangHeInfoDialog's seven view fields from the inflated layout and attaches click
 * listeners to four views: the add text, the root layout, the image and the close icon. Each
 * clickable view is also kept in a field of this binding so unbind can detach its listener. unbind
 * nulls the dialog's fields, clears those four listeners and throws if called a second time.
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

public class AddMangHeInfoDialog_ViewBinding implements Unbinder {
  private AddMangHeInfoDialog target;

  private View viewPic;

  private View viewSure;

  private View viewEditTypeTitleDialog;

  private View viewClose;

  @UiThread
  public AddMangHeInfoDialog_ViewBinding(final AddMangHeInfoDialog target, View source) {
    this.target = target;

    View view;
    // Looking up with findRequiredView and then castView keeps the raw View for listener removal
    // while giving the dialog a typed field; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mSureView' and method 'onSureClicked'");
    target.mSureView = Utils.castView(view, R.id.tv_add, "field 'mSureView'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new AddMangHeSureListener(this, target));
    target.mEditNameView = Utils.findRequiredViewAsType(source, R.id.edt_gift_name, "field 'mEditNameView'", EditText.class);
    target.mNumberView = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'mNumberView'", EditText.class);
    target.mGaiLvView = Utils.findRequiredViewAsType(source, R.id.edt_gai_lv, "field 'mGaiLvView'", EditText.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.tv_box_switch, "field 'mSwitchView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog' and method 'onHideClicked'");
    target.mEditTypeTitleDialog = Utils.castView(view, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog'", RelativeLayout.class);
    viewEditTypeTitleDialog = view;
    view.setOnClickListener(new AddMangHeHideListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mPicImageView' and method 'onAddImageClicked'");
    target.mPicImageView = Utils.castView(view, R.id.iv_pic, "field 'mPicImageView'", ImageView.class);
    viewPic = view;
    view.setOnClickListener(new AddMangHeImageClickListener(this, target));
    // The close icon is bound only for its click handler, so the dialog has no field for it, but
    // the view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCancelClicked'");
    viewClose = view;
    view.setOnClickListener(new AddMangHeCancelListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and then nulled before cleanup, so a repeat call sees null and throws
    // IllegalStateException.
    AddMangHeInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSureView = null;
    target.mEditNameView = null;
    target.mNumberView = null;
    target.mGaiLvView = null;
    target.mSwitchView = null;
    target.mEditTypeTitleDialog = null;
    target.mPicImageView = null;

    // Listeners are cleared for exactly the four views given one in the constructor; the switch's
    // listener comes from the dialog's onViewCreated and is not touched here.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewEditTypeTitleDialog.setOnClickListener(null);
    viewEditTypeTitleDialog = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
