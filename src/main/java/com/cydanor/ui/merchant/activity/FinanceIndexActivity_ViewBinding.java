/*
 * Connects FinanceIndexActivity's view fields to the views in its layout and routes clicks on four
 * views to the activity's onClick. The constructor looks up each view by id, failing if a view is
 * missing or has the wrong type, and it attaches a debouncing listener to each clickable view.
 * unbind undoes this once: it clears the activity's fields, detaches the listeners and drops its
 * own references, and a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinanceIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FinanceIndexActivity target;

  /**
   * Views whose click listeners unbind must remove; three of them have no field in the activity.
   */
  private View rlCoverView;

  private View titleBackView;

  private View cashOutView;

  private View selDateView;

  @UiThread
  public FinanceIndexActivity_ViewBinding(final FinanceIndexActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover is both a field and a click target, so it is looked up once, cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    // Butter Knife's DebouncingOnClickListener drops extra clicks that arrive before its reset
    // runs, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'", FlowTagLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'mTvTotalItem'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    // title_back, tv_cash_out and fl_sel_date are only click targets; each is stored so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out, "method 'onClick'");
    cashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sel_date, "method 'onClick'");
    selDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceIndexActivity target = this.target;
    // Guards against a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later access from the activity finds null rather than the detached views.
    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mTvIncome = null;
    target.mTvBalance = null;
    target.mTvDate = null;
    target.mTagLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTotalItem = null;
    target.mTvTotalAmount = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // on to it.
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    cashOutView.setOnClickListener(null);
    cashOutView = null;
    selDateView.setOnClickListener(null);
    selDateView = null;
  }
}
