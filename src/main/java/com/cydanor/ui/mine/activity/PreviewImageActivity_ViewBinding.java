/*
 * Binds PreviewImageActivity's list, title and top views into its fields, and routes clicks on the
 * title back view to the activity through PreviewImageBackClickListener. unbind may run only once:
 * it drops target, nulls those fields and detaches the listener, so a second call throws.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
  private PreviewImageActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public PreviewImageActivity_ViewBinding(final PreviewImageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_pic_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new PreviewImageBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageActivity target = this.target;
    // Because target is already null here, a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.topView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
