/*
 * Connects the three view fields of a search-user row holder to views in its inflated layout, and
 * clears them again on unbind. The constructor looks each view up by id and expected type, and
 * fails if one is absent. unbind may run once; after it the holder reference is dropped.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchUserAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; null means the bindings were already
   * cleared.
   */
  private SearchUserAdapter.SelectUserAdapterHolder holder;

  @UiThread
  public SearchUserAdapter$SelectUserAdapterHolder_ViewBinding(SearchUserAdapter.SelectUserAdapterHolder holder, View source) {
    this.holder = holder;
    holder.mImgIcon = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mImgIcon'", CircleImageView.class);
    holder.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'mUserName'", TextView.class);
    holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_video_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserAdapter.SelectUserAdapterHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mImgIcon = null;
    holder.mUserName = null;
    holder.mRecyclerView = null;
  }
}
