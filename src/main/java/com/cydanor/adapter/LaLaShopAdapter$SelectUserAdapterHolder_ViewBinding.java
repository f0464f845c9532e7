/*
 * Connects a LaLaShopAdapter row holder to its single title view by id and clears it on unbind.
 * The lookup throws if the row lacks that id or the view is not a TextView. unbind can run only
 * once, as a second call finds target already null and throws.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaLaShopAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private LaLaShopAdapter.SelectUserAdapterHolder target;

  @UiThread
  public LaLaShopAdapter$SelectUserAdapterHolder_ViewBinding(
      LaLaShopAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_party_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaLaShopAdapter.SelectUserAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
