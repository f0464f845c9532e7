/*
 * Binds HotRecommendFragment's views and click handlers, and undoes that binding. The constructor
 * finds each id in the inflated view and assigns it to the fragment's fields. unbind nulls those
 * fields and detaches both click listeners.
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

public class HotRecommendFragment_ViewBinding implements Unbinder {
  private HotRecommendFragment target;

  private View rlCoverView;

  private View searchView;

  /**
   * Every lookup is required and throws if an id is missing or has the wrong type. rl_cover is
   * both a field and a click target; ll_search_xin only gets a listener.
   */
  @UiThread
  public HotRecommendFragment_ViewBinding(final HotRecommendFragment target, View source) {
    this.target = target;
    target.rv = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refreshLayout = (SmartRefreshLayout)Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = (Toolbar)Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTag = (ImageView)Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = (RelativeLayout)Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // The raw views are kept so that unbind can remove their listeners after the fragment's fields
    // are cleared.
    rlCoverView = view;
    view.setOnClickListener(new HotRecommendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_search_xin, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new HotRecommendClickListenerAlt(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRecommendFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.rv = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    // Removing the listeners keeps taps after unbind from reaching a fragment whose view fields
    // are now null.
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
