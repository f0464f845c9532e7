/*
 * Binds the title dialog's text field, save button and root layout from its view. The save button
 * and the root layout each get a listener class built with this binding and the dialog, and the
 * lookup messages name onSaveClicked and onHideClicked as the methods those clicks are meant for.
 * A lookup fails with an exception naming the field when an id is missing or has the wrong type.
 * unbind clears the three fields and both click listeners, and throws if it is called a second
 * time.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class EditTypeTitleDialog_ViewBinding implements Unbinder {
  private EditTypeTitleDialog target;

  private View saveView;

  private View hideView;

  @UiThread
  public EditTypeTitleDialog_ViewBinding(EditTypeTitleDialog target, View source) {
    this.target = target;

    View view;
    target.mSnapchatEditText = Utils.findRequiredViewAsType(source, R.id.edit_snapchat_dialog, "field 'mSnapchatEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_edit_snapchat_dialog, "field 'mSave' and method 'onSaveClicked'");
    target.mSave = Utils.castView(view, R.id.tv_save_edit_snapchat_dialog, "field 'mSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new EditTypeTitleSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog' and method 'onHideClicked'");
    target.mEditTypeTitleDialog = Utils.castView(view, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog'", RelativeLayout.class);
    hideView = view;
    view.setOnClickListener(new EditTypeTitleHideClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTypeTitleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSnapchatEditText = null;
    target.mSave = null;
    target.mEditTypeTitleDialog = null;

    // Clearing the listeners as well as the fields keeps a click that comes after unbind from
    // reaching the dialog, whose views are null by then.
    saveView.setOnClickListener(null);
    saveView = null;
    hideView.setOnClickListener(null);
    hideView = null;
  }
}
