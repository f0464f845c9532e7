/*
 * Binds ten ChaiMangHeActivity fields to views by id and routes taps on tv_start to
 * onStartClicked(); unbind() reverses both. tv_start has no field, so tvStartView is kept only to
 * remove its listener later. Each lookup is required, so a missing id fails while binding.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

import pl.droidsonroids.gif.GifImageView;

public class ChaiMangHeActivity_ViewBinding implements Unbinder {
  private ChaiMangHeActivity target;

  private View tvStartView;

  @UiThread
  public ChaiMangHeActivity_ViewBinding(final ChaiMangHeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mIntroduce'", TextView.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mBackView'", ImageView.class);
    target.mBoxHeadView = Utils.findRequiredViewAsType(source, R.id.iv_box_head, "field 'mBoxHeadView'", ImageView.class);
    target.mBoxLightView = Utils.findRequiredViewAsType(source, R.id.iv_box_light, "field 'mBoxLightView'", ImageView.class);
    target.mBoxGiftView = Utils.findRequiredViewAsType(source, R.id.iv_box_gift, "field 'mBoxGiftView'", ImageView.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gift_box, "field 'mGifImageView'", GifImageView.class);
    target.mGifNameView = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mGifNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onStartClicked'");
    tvStartView = view;
    // The clicked view is not passed on because onStartClicked() takes no argument. The debouncing
    // base class drops taps that come in right after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaiMangHeActivity target = this.target;
    // A second unbind() throws. The target is cleared before the fields are nulled, so the binding
    // already counts as released while the rest of the teardown runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mTitle = null;
    target.mIntroduce = null;
    target.mBackView = null;
    target.mBoxHeadView = null;
    target.mBoxLightView = null;
    target.mBoxGiftView = null;
    target.mGifImageView = null;
    target.mGifNameView = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
