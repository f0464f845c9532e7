/*
 * Connects a selectable user row holder's name text and round icon fields to their views by id,
 * and releases them on unbind. A missing or mistyped view fails at construction. unbind is allowed
 * once.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectUserAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on unbind, so a second call throws instead of clearing
   * twice.
   */
  private SelectUserAdapter.SelectUserAdapterHolder holder;

  @UiThread
  public SelectUserAdapter$SelectUserAdapterHolder_ViewBinding(SelectUserAdapter.SelectUserAdapterHolder holder, View source) {
    this.holder = holder;
    holder.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mUserName'", TextView.class);
    holder.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserAdapter.SelectUserAdapterHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mUserName = null;
    holder.mImgIcon = null;
  }
}
