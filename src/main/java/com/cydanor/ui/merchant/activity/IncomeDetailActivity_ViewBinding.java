/*
 * Connects the activity's fields to views found in source and attaches click listeners to five of
 * them. Three of those five are also fields. The clickable views are also kept in this binding, so
 * unbind can detach their listeners and drop every field reference. unbind may be called only
 * once.
 */
package com.cydanor.ui.merchant.activity;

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

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private IncomeDetailActivity target;

  /**
   * This and the other kept views exist only so unbind can remove the listeners it attached.
   */
  private View machineBillsView;

  private View hotelBillsView;

  private View goodsBillsView;

  private View titleBackView;

  private View searchView;

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the given description, if the layout has no view with that id.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // Each tab view is looked up once. The same reference is cast into the field, kept for unbind
    // and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_machine_bills, "field 'mTvMachineBills' and method 'onClick'");
    target.mTvMachineBills = Utils.castView(view, R.id.tv_machine_bills, "field 'mTvMachineBills'", TextView.class);
    machineBillsView = view;
    view.setOnClickListener(new IncomeDetailMachineBillsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_hotel_bills, "field 'mTvHotelBills' and method 'onClick'");
    target.mTvHotelBills = Utils.castView(view, R.id.tv_hotel_bills, "field 'mTvHotelBills'", TextView.class);
    hotelBillsView = view;
    view.setOnClickListener(new IncomeDetailHotelBillsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_goods_bills, "field 'mTvGoodsBills' and method 'onClick'");
    target.mTvGoodsBills = Utils.castView(view, R.id.tv_goods_bills, "field 'mTvGoodsBills'", TextView.class);
    goodsBillsView = view;
    view.setOnClickListener(new IncomeDetailGoodsBillsClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // The back and search views get listeners but are not fields on the activity.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new IncomeDetailBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new IncomeDetailSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second call throws instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mTvMachineBills = null;
    target.mTvHotelBills = null;
    target.mTvGoodsBills = null;
    target.mRecyclerView = null;
    target.mTvDate = null;

    // Each listener holds this binding and the activity, so removing it means the views no longer
    // reference either of them.
    machineBillsView.setOnClickListener(null);
    machineBillsView = null;
    hotelBillsView.setOnClickListener(null);
    hotelBillsView = null;
    goodsBillsView.setOnClickListener(null);
    goodsBillsView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
