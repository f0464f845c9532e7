/*
 * Fills AddLaLaDialog's four view fields from the inflated layout and makes the root layout
 * clickable for hiding. unbind clears those fields and that single listener, and it throws if
 * called again after clearing.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddLaLaDialog_ViewBinding implements Unbinder {
  private AddLaLaDialog target;

  /**
   * Kept only so unbind can detach the root layout's click listener; the dialog sets the search
   * icon's listener itself, and this binding does not track it.
   */
  private View viewEditTypeTitleDialog;

  @UiThread
  public AddLaLaDialog_ViewBinding(final AddLaLaDialog target, View source) {
    this.target = target;

    View view;
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'mInputView'", EditText.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mSearchView'", ImageView.class);
    target.mBarListView = Utils.findRequiredViewAsType(source, R.id.rl_bar_list, "field 'mBarListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog' and method 'onHideClicked'");
    target.mEditTypeTitleDialog = Utils.castView(view, R.id.rl_edit_live_title_dialog, "field 'mEditTypeTitleDialog'", RelativeLayout.class);
    viewEditTypeTitleDialog = view;
    view.setOnClickListener(new AddLaLaHideClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLaLaDialog target = this.target;
    // Nulling target first makes a repeated unbind fail fast with IllegalStateException instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mSearchView = null;
    target.mBarListView = null;
    target.mEditTypeTitleDialog = null;

    viewEditTypeTitleDialog.setOnClickListener(null);
    viewEditTypeTitleDialog = null;
  }
}
