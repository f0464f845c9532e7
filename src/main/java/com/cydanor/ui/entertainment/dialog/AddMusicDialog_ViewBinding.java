/*
 * Looks up the AddMusicDialog views in a source view, writes them into the dialog's
 * package-visible fields and attaches a click listener to each button. unbind reverses this: it
 * nulls the fields and detaches the listeners from the views it kept. It may run only once.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddMusicDialog_ViewBinding implements Unbinder {
  private AddMusicDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public AddMusicDialog_ViewBinding(final AddMusicDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong view type. The quoted string is
    // only the description used in that error.
    target.mEtMusicName = Utils.findRequiredViewAsType(source, R.id.et_music_name, "field 'mEtMusicName'", EditText.class);
    target.mEtMusicAuthor = Utils.findRequiredViewAsType(source, R.id.et_music_author, "field 'mEtMusicAuthor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new AddMusicDialogClickListenerAlt(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new AddMusicSureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMusicDialog target = this.target;
    // A second unbind finds target already null and throws here, so the bindings are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMusicName = null;
    target.mEtMusicAuthor = null;
    target.mBtnCancel = null;
    target.mBtnSure = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
