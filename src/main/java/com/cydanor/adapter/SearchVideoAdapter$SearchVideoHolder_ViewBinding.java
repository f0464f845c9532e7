/*
 * Connects a video cell holder's cover image and title fields to the views of its inflated layout,
 * and nulls them on unbind. A lookup fails at construction when an id is missing or has another
 * type. A second unbind throws.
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

public class SearchVideoAdapter$SearchVideoHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, which is how a repeated unbind is detected.
   */
  private SearchVideoAdapter.SearchVideoHolder holder;

  @UiThread
  public SearchVideoAdapter$SearchVideoHolder_ViewBinding(SearchVideoAdapter.SearchVideoHolder holder, View source) {
    this.holder = holder;
    holder.mImgIcon = Utils.findRequiredViewAsType(source, R.id.riv_cover, "field 'mImgIcon'", RoundedImageView.class);
    holder.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoAdapter.SearchVideoHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mImgIcon = null;
    holder.mTitleView = null;
  }
}
