/*
 * ButterKnife view binding for a nearby-shop row. The constructor finds five views by id and
 * assigns them to the holder's fields, and unbind nulls them along with the saved target.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopeInfoNearbyAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private ShopeInfoNearbyAdapter.SelectUserAdapterHolder target;

  @UiThread
  public ShopeInfoNearbyAdapter$SelectUserAdapterHolder_ViewBinding(
      ShopeInfoNearbyAdapter.SelectUserAdapterHolder target, View source) {
    // The holder is saved so that unbind can reach it.
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // message names the field.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mImgIcon'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mUserName'", TextView.class);
    // The id tv_title_tag is expected to be an ImageView, matching the type of the holder's field.
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'mTagView'", ImageView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressView'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopeInfoNearbyAdapter.SelectUserAdapterHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mUserName = null;
    target.mTagView = null;
    target.mAddressView = null;
    target.mDistanceView = null;
  }
}
