/*
 * Attaches ShareGoodsListActivity's fields and back button to views found under a source view. The
 * constructor looks up top_view, rlv_good_list, ll_no_data, tv_vip_money_view and title_back. Each
 * lookup throws if the id is absent or the view is not the expected class, naming the field or
 * method involved. unbind reverses all of it.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShareGoodsListActivity_ViewBinding implements Unbinder {
  private ShareGoodsListActivity target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View titleBackView;

  @UiThread
  public ShareGoodsListActivity_ViewBinding(final ShareGoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // findRequiredViewAsType casts to the given class, so the layout's rlv_good_list must be a
    // RecyclerView, and likewise for the next two.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_good_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mVipMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_vip_money_view, "field 'mVipMoneyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debounced listener drops repeat taps until the first has been handled, so finish runs
    // once per quick double tap.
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
    ShareGoodsListActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.mRecyclerView = null;
    target.mNoDataView = null;
    target.mVipMoneyView = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds a
    // path back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
