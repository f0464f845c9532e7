/*
 * Connects GiftFragment's four @BindView fields to views found in the inflated layout, and clears
 * them again on unbind.
 */
package com.cydanor.ui.entertainment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  /**
   * Each lookup is required: ButterKnife throws if an id is missing from source or the view has a
   * different type.
   */
  @UiThread
  public GiftFragment_ViewBinding(GiftFragment target, View source) {
    this.target = target;
    target.tvGift = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.ivGift = (ImageView)Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvTags = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.ivTags = (ImageView)Utils.findRequiredViewAsType(source, R.id.iv_tags, "field 'ivTags'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a second unbind hits the null check and throws.
    this.target = null;
    target.tvGift = null;
    target.ivGift = null;
    target.tvTags = null;
    target.ivTags = null;
  }
}
