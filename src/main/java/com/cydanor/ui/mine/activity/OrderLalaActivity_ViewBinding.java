/*
 * Connects OrderLalaActivity's annotated fields to the views of its layout and routes clicks on
 * the back button and the seven tabs to onViewClicked. The constructor fills the activity's eleven
 * view fields and keeps its own reference to each of the eight clickable views. unbind clears all
 * of them and detaches every listener, and a binding can be released only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class OrderLalaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the binding is already
   * released.
   */
  private OrderLalaActivity target;

  /**
   * This and the next seven fields mirror the clickable views so unbind can remove their listeners
   * after the activity's own fields are nulled.
   */
  private View titleBackView;

  private View tvAllView;

  private View tvUnpaidView;

  private View tvPaidView;

  private View tvNoevaluateView;

  private View tvRefundLiveView;

  private View tvLivingView;

  /**
   * Holds the view behind the activity's mSaleGoodView field. The activity hides that view, but it
   * is bound and wired like the other tabs.
   */
  private View saleGoodView;

  @UiThread
  public OrderLalaActivity_ViewBinding(final OrderLalaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not a TextView. The description string names the field and the method in that
    // message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // Each clickable view gets its own DebouncingOnClickListener that forwards to onViewClicked,
    // which picks the page from the view id. The debounce drops a click that follows another too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unpaid, "field 'tvUnpaid' and method 'onViewClicked'");
    target.tvUnpaid = Utils.castView(view, R.id.tv_unpaid, "field 'tvUnpaid'", TextView.class);
    tvUnpaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paid, "field 'tvPaid' and method 'onViewClicked'");
    target.tvPaid = Utils.castView(view, R.id.tv_paid, "field 'tvPaid'", TextView.class);
    tvPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noevaluate, "field 'tvNoevaluate' and method 'onViewClicked'");
    target.tvNoevaluate = Utils.castView(view, R.id.tv_noevaluate, "field 'tvNoevaluate'", TextView.class);
    tvNoevaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vp, titleTitle and topView take no clicks, so they are only looked up and stored in the
    // activity.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_live, "field 'tvRefundLive' and method 'onViewClicked'");
    target.tvRefundLive = Utils.castView(view, R.id.tv_refund_live, "field 'tvRefundLive'", TextView.class);
    tvRefundLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_living, "field 'tvLiving' and method 'onViewClicked'");
    target.tvLiving = Utils.castView(view, R.id.tv_living, "field 'tvLiving'", TextView.class);
    tvLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // The description string uses the field name mSaleGoodView rather than the id name, so a
    // missing view is reported under the field.
    view = Utils.findRequiredView(source, R.id.tv_sale_good, "field 'mSaleGoodView' and method 'onViewClicked'");
    target.mSaleGoodView = Utils.castView(view, R.id.tv_sale_good, "field 'mSaleGoodView'", TextView.class);
    saleGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLalaActivity target = this.target;
    // A second unbind throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the eleven view fields so the activity no longer holds views after unbinding.
    target.titleBack = null;
    target.tvAll = null;
    target.tvUnpaid = null;
    target.tvPaid = null;
    target.tvNoevaluate = null;
    target.vp = null;
    target.tvRefundLive = null;
    target.tvLiving = null;
    target.titleTitle = null;
    target.mSaleGoodView = null;
    target.topView = null;

    // Every click listener is detached before the references are dropped, so no later click
    // reaches the released activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvUnpaidView.setOnClickListener(null);
    tvUnpaidView = null;
    tvPaidView.setOnClickListener(null);
    tvPaidView = null;
    tvNoevaluateView.setOnClickListener(null);
    tvNoevaluateView = null;
    tvRefundLiveView.setOnClickListener(null);
    tvRefundLiveView = null;
    tvLivingView.setOnClickListener(null);
    tvLivingView = null;
    saleGoodView.setOnClickListener(null);
    saleGoodView = null;
  }
}
