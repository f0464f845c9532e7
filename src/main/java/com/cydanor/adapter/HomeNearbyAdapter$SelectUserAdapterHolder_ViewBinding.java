/*
 * Binds the avatar, name, tag, address and distance views of a nearby-list holder from an inflated
 * item view, and clears them on unbind. Each required lookup throws if the id is missing or its
 * view has another type. unbind() nulls its own target reference first, so calling it a second
 * time throws instead of silently doing nothing.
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

public class HomeNearbyAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private HomeNearbyAdapter.SelectUserAdapterHolder target;

  @UiThread
  public HomeNearbyAdapter$SelectUserAdapterHolder_ViewBinding(
      HomeNearbyAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mImgIcon'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mUserName'", TextView.class);
    // The view with id tv_title_tag is cast to ImageView, so the layout must declare an ImageView
    // or a subclass there, or binding fails.
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'mTagView'", ImageView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressView'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNearbyAdapter.SelectUserAdapterHolder target = this.target;
    // The state check comes before any field is cleared, so a failed repeat call leaves nothing
    // half done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mUserName = null;
    target.mTagView = null;
    target.mAddressView = null;
    target.mDistanceView = null;
  }
}
