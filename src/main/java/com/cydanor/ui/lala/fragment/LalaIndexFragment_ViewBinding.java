/*
 * Connects LalaIndexFragment to its layout. The constructor finds each required view under source
 * by id, casts the labels and the container to their types, and stores them in the fragment's
 * fields; the quoted field name is used in the error raised when a view is absent. unbind drops
 * the fragment reference and nulls every field so the views are no longer held.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaIndexFragment_ViewBinding implements Unbinder {
  private LalaIndexFragment target;

  @UiThread
  public LalaIndexFragment_ViewBinding(LalaIndexFragment target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mViewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'mViewRecommend'");
    target.mViewFollow = Utils.findRequiredView(source, R.id.view_follow, "field 'mViewFollow'");
    target.mViewGroup = Utils.findRequiredView(source, R.id.view_group, "field 'mViewGroup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaIndexFragment target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mTvRecommend = null;
    target.mTvFollow = null;
    target.mTvGroup = null;
    target.mViewRecommend = null;
    target.mViewFollow = null;
    target.mViewGroup = null;
  }
}
