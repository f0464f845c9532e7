/*
 * Attaches a prize row holder to its view: the constructor fills the holder's five view fields by
 * id, and unbind sets each of them back to null so the holder drops the views.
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

/**
 * Requires iv_pic, tv_name, tv_count, tv_rate and iv_delete in the prize row with matching types,
 * or construction throws.
 */
public class BoxGifItemAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws "Bindings already cleared." instead of
   * clearing the fields twice.
   */
  private BoxGifItemAdapter.SelectUserAdapterHolder target;

  @UiThread
  public BoxGifItemAdapter$SelectUserAdapterHolder_ViewBinding(
      BoxGifItemAdapter.SelectUserAdapterHolder target, View source) {
    this.target = target;

    target.mPicView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mPicView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
    target.mRateView = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mRateView'", TextView.class);
    target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDeleteView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before nulling the views, so after this
    // call the binding no longer refers to the holder.
    BoxGifItemAdapter.SelectUserAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicView = null;
    target.mNameView = null;
    target.mCountView = null;
    target.mRateView = null;
    target.mDeleteView = null;
  }
}
