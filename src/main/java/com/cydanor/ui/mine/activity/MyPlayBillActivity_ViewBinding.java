/*
 * Connects MyPlayBillActivity to its layout. The constructor finds each required view in source,
 * assigns it to the activity's fields, and sends taps on rl_cover, iv_add and title_back to
 * onClick through debouncing listeners. unbind nulls the seven fields, removes the three click
 * listeners and throws if the bindings were already cleared.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPlayBillActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is how a second unbind is detected.
   */
  private MyPlayBillActivity target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners.
   */
  private View rlCoverView;
  private View addView;
  private View titleBackView;

  @UiThread
  public MyPlayBillActivity_ViewBinding(final MyPlayBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so each of these ids must exist
    // in the layout.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover is found once and serves both as the rlCover field and as a click target.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // iv_add is cast to RelativeLayout, so the layout's iv_add must be a RelativeLayout or
    // castView fails.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", RelativeLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title_back only gets a click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlayBillActivity target = this.target;
    // Calling unbind twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvAdd = null;

    // Taking the listeners off releases their references to the activity.
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    addView.setOnClickListener(null);
    addView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
