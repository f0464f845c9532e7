package com.cydanor.ui.entertainment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Each lookup throws if the id is missing from the inflated layout or the view has a different
 * type, so the layout must contain all four ids.
 */
public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  @UiThread
  public GiftFragment_ViewBinding(GiftFragment paramGiftFragment, View paramView) {
    this.target = paramGiftFragment;
    paramGiftFragment.tvGift = (TextView)Utils.findRequiredViewAsType(paramView, R.id.tv_gift, "field 'tvGift'", TextView.class);
    paramGiftFragment.ivGift = (ImageView)Utils.findRequiredViewAsType(paramView, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    paramGiftFragment.tvTags = (TextView)Utils.findRequiredViewAsType(paramView, R.id.tv_tags, "field 'tvTags'", TextView.class);
    paramGiftFragment.ivTags = (ImageView)Utils.findRequiredViewAsType(paramView, R.id.iv_tags, "field 'ivTags'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftFragment localGiftFragment = this.target;
    // A null target means unbind already ran, so each binding can be unbound only once.
    if (localGiftFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localGiftFragment.tvGift = null;
    localGiftFragment.ivGift = null;
    localGiftFragment.tvTags = null;
    localGiftFragment.ivTags = null;
  }
}
