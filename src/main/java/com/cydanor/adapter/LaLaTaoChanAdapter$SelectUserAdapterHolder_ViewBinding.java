/*
 * Connects a LaLaTaoChanAdapter row holder to its five text views and its image view, and clears
 * all six on unbind. Each lookup resolves an id against the row and checks its type, throwing with
 * the field name if either check fails, so the layout must define every id listed. unbind takes
 * the target, nulls the stored reference first and then the fields; a repeated call throws because
 * target is already null.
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

public class LaLaTaoChanAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  private LaLaTaoChanAdapter.SelectUserAdapterHolder target;

  @UiThread
  public LaLaTaoChanAdapter$SelectUserAdapterHolder_ViewBinding(
      LaLaTaoChanAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceView'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
    target.mIntroduceView = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mIntroduceView'", TextView.class);
    // The selection marker is looked up as a TextView; bindData only toggles its selected state.
    target.mSelectedView = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mSelectedView'", TextView.class);
    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.riv_avatar, "field 'mRoundedImageView'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaLaTaoChanAdapter.SelectUserAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPriceView = null;
    target.mCountView = null;
    target.mIntroduceView = null;
    target.mSelectedView = null;
    target.mRoundedImageView = null;
  }
}
