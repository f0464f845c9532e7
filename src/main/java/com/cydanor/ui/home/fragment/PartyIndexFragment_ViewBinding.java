/*
 * Binds PartyIndexFragment to its inflated layout. The constructor writes four view fields into
 * the fragment and gives each of four clickable header views its own debounced listener; unbind
 * undoes both. The clickable views are kept in this object only so that unbind can detach their
 * listeners. Unbind can run once, and only after construction.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Fills the fields of PartyIndexFragment from the inflated layout and routes the four header
 * clicks to clickView.
 */
public class PartyIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private PartyIndexFragment target;

  private View viewCity;
  private View viewSearch;
  private View viewMsg;
  private View viewWatch;

  @UiThread
  public PartyIndexFragment_ViewBinding(PartyIndexFragment target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing from source, so
    // the fragment never gets a null view from here.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mViewRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'mViewRedPoint'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewCity = Utils.findRequiredView(source, R.id.ll_city, "method 'clickView'");
    viewCity.setOnClickListener(new PartyIndexCityClickListener(this, target));
    viewSearch = Utils.findRequiredView(source, R.id.ll_search, "method 'clickView'");
    viewSearch.setOnClickListener(new PartyIndexSearchClickListener(this, target));
    viewMsg = Utils.findRequiredView(source, R.id.fl_msg, "method 'clickView'");
    viewMsg.setOnClickListener(new PartyIndexMsgClickListener(this, target));
    viewWatch = Utils.findRequiredView(source, R.id.ll_watch, "method 'clickView'");
    viewWatch.setOnClickListener(new PartyIndexWatchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that a second unbind call fails the check above and throws
    // instead of touching fields that are already null.
    this.target = null;

    target.tvCity = null;
    target.mViewRedPoint = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewCity.setOnClickListener(null);
    viewCity = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewWatch.setOnClickListener(null);
    viewWatch = null;
  }
}
