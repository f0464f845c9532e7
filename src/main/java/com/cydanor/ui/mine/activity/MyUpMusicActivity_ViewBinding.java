/*
 * Wires MyUpMusicActivity's bound fields and click handler to a view tree. The constructor looks
 * up each required view in source, casts it to the field's type and stores it on the activity. It
 * gives title_back, rl_cover and tv_rescan their own listener objects and keeps those three views
 * here so unbind can detach them. unbind nulls the activity's fields and may be called just once.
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
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyUpMusicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the already-unbound marker.
   */
  private MyUpMusicActivity target;

  private View titleBackView;

  private View rlCoverView;

  private View tvRescanView;

  @UiThread
  public MyUpMusicActivity_ViewBinding(final MyUpMusicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text only names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new MyUpMusicViewClickListener(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new MyUpMusicBindClickListener(this, target));
    // tv_rescan has no field on the activity, only a click handler, so it is stored only here.
    view = Utils.findRequiredView(source, R.id.tv_rescan, "method 'onViewClicked'");
    tvRescanView = view;
    view.setOnClickListener(new MyUpMusicClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUpMusicActivity target = this.target;
    // A second unbind fails here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    tvRescanView.setOnClickListener(null);
    tvRescanView = null;
  }
}
