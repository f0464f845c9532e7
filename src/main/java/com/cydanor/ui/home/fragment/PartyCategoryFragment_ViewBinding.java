/*
 * Connects the fragment's bound fields to views found in an inflated layout and clears them again
 * on unbind; the constructor must run before the fragment touches any of those fields.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartyCategoryFragment_ViewBinding implements Unbinder {
  private PartyCategoryFragment target;

  @UiThread
  public PartyCategoryFragment_ViewBinding(PartyCategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has another type, so a
    // layout lacking any of these five views fails at binding time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mAdBanner = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'mAdBanner'", BGABanner.class);
    target.mRlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'mRlBanner'", RelativeLayout.class);
    target.mNearbyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'mNearbyRecyclerView'", RecyclerView.class);
    target.mLaLaTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.lala_rv, "field 'mLaLaTypeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyCategoryFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views; setBanners checks for this
    // null to skip work after unbind.
    target.mRefreshLayout = null;
    target.mAdBanner = null;
    target.mRlBanner = null;
    target.mNearbyRecyclerView = null;
    target.mLaLaTypeRecyclerView = null;
  }
}
