/*
 * Fills PresenterDialog's six view fields by looking each id up in a source view, and unbind sets
 * them back to null. A binding serves one target and can be cleared once.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PresenterDialog_ViewBinding implements Unbinder {
  private PresenterDialog target;

  @UiThread
  public PresenterDialog_ViewBinding(PresenterDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class; the quoted text only names the field in that error.
    target.mCimGive = Utils.findRequiredViewAsType(source, R.id.cim_give, "field 'mCimGive'", CircleImageView.class);
    target.mCimGet = Utils.findRequiredViewAsType(source, R.id.cim_get, "field 'mCimGet'", CircleImageView.class);
    target.mTvGiveName = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'mTvGiveName'", TextView.class);
    target.mTvGetName = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'mTvGetName'", TextView.class);
    target.mTvWish = Utils.findRequiredViewAsType(source, R.id.tv_wish, "field 'mTvWish'", TextView.class);
    target.mTvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresenterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind finds null and throws instead of running
    // again.
    this.target = null;

    target.mCimGive = null;
    target.mCimGet = null;
    target.mTvGiveName = null;
    target.mTvGetName = null;
    target.mTvWish = null;
    target.mTvGoodTitle = null;
  }
}
