/*
 * Connects a LaLaBusinessAdapter row holder to its views and releases them again. The constructor
 * looks up four views by id in the row view and assigns them to the holder's fields. unbind clears
 * those fields and its own target reference, so it can run only once per binding.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;

public class LaLaBusinessAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private LaLaBusinessAdapter.SelectUserAdapterHolder target;

  @UiThread
  public LaLaBusinessAdapter$SelectUserAdapterHolder_ViewBinding(
      LaLaBusinessAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the row or the view is not
    // of the requested type, so the layout must contain all four ids.
    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRoundedImageView'", RoundedImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mFarView = Utils.findRequiredViewAsType(source, R.id.tv_far, "field 'mFarView'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaLaBusinessAdapter.SelectUserAdapterHolder target = this.target;
    // A second unbind throws here because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundedImageView = null;
    target.mNameView = null;
    target.mFarView = null;
    target.mStatusView = null;
  }
}
