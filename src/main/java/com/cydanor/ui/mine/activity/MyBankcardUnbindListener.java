/*
 * Handles a click on a child view inside a bank-card list row by asking for confirmation in a
 * plain AlertDialog built from string resources. The cancel button gets EmptyDialogClickListener,
 * and the confirm button gets BankcardSelectListener together with the row's position.
 */
package com.cydanor.ui.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;

class MyBankcardUnbindListener implements BaseQuickAdapter.OnItemChildClickListener{
  final MyBankcardActivity activity;

  MyBankcardUnbindListener(MyBankcardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View View, int position) {
    AlertDialog unbindDialog = new AlertDialog.Builder(activity).create();
    unbindDialog.setMessage(activity.getString(R.string.confirm_unbind));
    unbindDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel),
            new EmptyDialogClickListener(this));
    unbindDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.confirm),
            new BankcardSelectListener(this,position));
    unbindDialog.show();
  }
}
