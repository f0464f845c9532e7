/*
 * Connects a LaLaWithShopAdapter row holder to its title and selection views and clears them on
 * unbind. Each id is resolved in the row and type-checked, throwing with the field name on a
 * mismatch. The guard in unbind makes a second call fail with IllegalStateException.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaLaWithShopAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private LaLaWithShopAdapter.SelectUserAdapterHolder target;

  @UiThread
  public LaLaWithShopAdapter$SelectUserAdapterHolder_ViewBinding(
      LaLaWithShopAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_party_title, "field 'mTitleView'", TextView.class);
    target.mSelectView = Utils.findRequiredViewAsType(source, R.id.rb_dj, "field 'mSelectView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaLaWithShopAdapter.SelectUserAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSelectView = null;
  }
}
