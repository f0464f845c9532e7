/*
 * Finds GetCodeDialog's four views in the inflated layout and assigns them to its fields; no
 * listeners are set here, because the dialog wires its own clicks in bindClicks.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GetCodeDialog_ViewBinding implements Unbinder {
  private GetCodeDialog target;

  @UiThread
  public GetCodeDialog_ViewBinding(GetCodeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tixian_code, "field 'mTvCode'", EditText.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure_code, "field 'mBtnSure'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GetCodeDialog target = this.target;
    // Only the first unbind succeeds; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mBtnGetCode = null;
    target.mTvCode = null;
    target.mBtnSure = null;
  }
}
