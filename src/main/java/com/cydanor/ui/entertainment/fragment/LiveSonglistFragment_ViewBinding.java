/*
 * Binds six views of the song list fragment and routes taps on the R.id.rl_cover view to a
 * LiveSonglistClickListener built with this binding and the fragment. The clicked view is kept in
 * viewRlCover so that unbind can detach its listener after clearing the fragment's fields.
 */
package com.cydanor.ui.entertainment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveSonglistFragment_ViewBinding implements Unbinder {
  private LiveSonglistFragment target;

  /**
   * Held only so unbind can remove the click listener from it.
   */
  private View viewRlCover;

  @UiThread
  public LiveSonglistFragment_ViewBinding(final LiveSonglistFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    View view;
    // The cover view is looked up once, then cast into the rlCover field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    viewRlCover = view;
    view.setOnClickListener(new LiveSonglistClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSonglistFragment target = this.target;
    // target is nulled first, so a repeated unbind throws instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Detaching the listener drops the view's reference to the listener that holds this binding
    // and the fragment.
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
  }
}
