/*
 * ButterKnife view binding for WatchMusicActivity. The constructor looks up each required view in
 * the source layout, stores it on the activity and wires the cover and back views to click
 * listeners, and unbind undoes all of this exactly once.
 */
package com.cydanor.ui.entertainment.activity;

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

public class WatchMusicActivity_ViewBinding implements Unbinder {
  private WatchMusicActivity target;

  private View viewRlCover;

  private View viewTitleBack;

  @UiThread
  public WatchMusicActivity_ViewBinding(final WatchMusicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the description text, when the id
    // is missing; the typed lookups also fail when the view has a different class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // The raw view is kept so that unbind can remove its listener after the activity's fields are
    // nulled.
    viewRlCover = view;
    view.setOnClickListener(new WatchMusicClickListener(this, target));
    // The back view gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new WatchMusicBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchMusicActivity target = this.target;
    // A second call to unbind fails here, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.topView = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
