/*
 * Binds SelectUserDialog's list view and outer layout from the inflated view and routes clicks on
 * the outer layout through SelectUserHideClickListener, which holds both this binding and the
 * dialog. unbind clears those fields and the click listener.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class SelectUserDialog_ViewBinding implements Unbinder {
  private SelectUserDialog target;

  private View selectJobDialogView;

  @UiThread
  public SelectUserDialog_ViewBinding(SelectUserDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_select_job_dialog, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_job_dialog, "field 'mSelectJobDialog' and method 'onHideClicked'");
    target.mSelectJobDialog = Utils.castView(view, R.id.ll_select_job_dialog, "field 'mSelectJobDialog'", RelativeLayout.class);
    selectJobDialogView = view;
    view.setOnClickListener(new SelectUserHideClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserDialog target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectJobDialog = null;

    // Removing the listener keeps the view from still pointing at the dialog through that
    // listener.
    selectJobDialogView.setOnClickListener(null);
    selectJobDialogView = null;
  }
}
