/*
 * Binds SysLibraryActivity's views: the constructor looks up each required view, casts it into the
 * activity's package-private field and attaches debounced click listeners that all forward to
 * onViewClicked. unbind nulls those fields, detaches the listeners through the stored view
 * references and throws if it is called twice.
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

public class SysLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private SysLibraryActivity target;

  /**
   * Kept so unbind can remove listeners from these views after the activity's fields are nulled.
   */
  private View titleBackView;

  private View rlCoverView;

  private View confirmView;

  @UiThread
  public SysLibraryActivity_ViewBinding(SysLibraryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The confirm button has a click handler but no field, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SysLibraryActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Detaching the listeners stops late clicks from reaching the unbound activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
