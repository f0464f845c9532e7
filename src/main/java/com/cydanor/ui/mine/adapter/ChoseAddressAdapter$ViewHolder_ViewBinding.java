/*
 * ButterKnife binding for ChoseAddressAdapter.ViewHolder. The constructor finds eight views in the
 * inflated row and stores them in the holder's fields, and unbind sets those fields back to null.
 * Each id must exist in the row layout with the stated view type. Each binding may be unbound only
 * once.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ChoseAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseAddressAdapter.ViewHolder target;

  @UiThread
  public ChoseAddressAdapter$ViewHolder_ViewBinding(ChoseAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the view id, a field description for the error message and the expected
    // class. A missing view or a wrong type throws at bind time, so no field is left null.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    target.llChoise = Utils.findRequiredViewAsType(source, R.id.ll_choise, "field 'llChoise'", LinearLayout.class);
    target.tvMoren = Utils.findRequiredViewAsType(source, R.id.tv_moren, "field 'tvMoren'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseAddressAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvAddress = null;
    target.ivDelete = null;
    target.ivIcon = null;
    target.rlBody = null;
    target.llChoise = null;
    target.tvMoren = null;
    target.ivEdit = null;
  }
}
