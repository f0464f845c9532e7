/*
 * Connects BirthdayActivity's annotated fields to views found by id in source, and wires four
 * views' clicks to onViewClicked; unbind() undoes both. Each lookup is a required one, so a layout
 * missing any of these ids fails while binding instead of leaving a null field. The four saved
 * view references exist so unbind() can remove the click listeners later.
 */
package com.cydanor.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BirthdayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null target marks the binding as already released.
   */
  private BirthdayActivity target;

  private View llKtvView;

  private View llAllCityView;

  private View rlCoverView;

  private View titleBackView;

  @UiThread
  public BirthdayActivity_ViewBinding(final BirthdayActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.contentBanner, "field 'bgaBanner'", BGABanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvKtv = Utils.findRequiredViewAsType(source, R.id.tv_ktv, "field 'tvKtv'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.svgaAnim = Utils.findRequiredViewAsType(source, R.id.svga_anim, "field 'svgaAnim'", SVGAImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover is both a field and a click target, so it is looked up once as a plain view, then
    // cast for the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    // Each listener passes the clicked view on, and onViewClicked tells the four views apart by
    // its id. The debouncing base class drops taps that come in right after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // title_back, ll_ktv and ll_all_city have no field in the activity, so only the references
    // kept here allow their listeners to be removed.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ktv, "method 'onViewClicked'");
    llKtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_city, "method 'onViewClicked'");
    llAllCityView = view;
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
    BirthdayActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references in both directions: the activity's fields no longer point at views, and
    // the views' listeners no longer point at the activity.
    target.topView = null;
    target.titleTitle = null;
    target.bgaBanner = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvKtv = null;
    target.tvCity = null;
    target.svgaAnim = null;
    target.searchEt = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llKtvView.setOnClickListener(null);
    llKtvView = null;
    llAllCityView.setOnClickListener(null);
    llAllCityView = null;
  }
}
