/*
 * Wires OrderPartyActivity's views from a root view. It looks up ten views by id and assigns each
 * to the activity's matching field. The back button and the six tab headers also get debounced
 * click listeners that call the activity's onViewClicked. The pager, title and top view are bound
 * as fields only. The clickable views are also kept in this object, because unbind nulls the
 * activity fields before it detaches those listeners, and it refuses to run twice.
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

public class OrderPartyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  private OrderPartyActivity target;

  /**
   * Separate references to each clicked view, so listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View titleBackView;

  private View tvAllView;

  private View tvUnpaidView;

  private View tvNoevaluateView;

  private View tvWaitUseView;

  private View tvUseView;

  private View tvPaidView;

  /**
   * Annotated for the UI thread. Any id missing from source makes findRequiredView throw, with the
   * description string naming the field or method.
   */
  @UiThread
  public OrderPartyActivity_ViewBinding(final OrderPartyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView throws if the view found for the id is not a TextView.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous accepted click has run. This holds across all such listeners, so a rapid double tap
    // yields one onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.tv_noevaluate, "field 'tvNoevaluate' and method 'onViewClicked'");
    target.tvNoevaluate = Utils.castView(view, R.id.tv_noevaluate, "field 'tvNoevaluate'", TextView.class);
    tvNoevaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType looks up and casts in one step. The pager gets no listener, so no
    // extra reference is stored.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_wait_use, "field 'tvWaitUse' and method 'onViewClicked'");
    target.tvWaitUse = Utils.castView(view, R.id.tv_wait_use, "field 'tvWaitUse'", TextView.class);
    tvWaitUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    tvUseView = view;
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
    // The title and top view are fields only, without click handling.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPartyActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the listeners are then detached through the references
    // held in this object.
    target.titleBack = null;
    target.tvAll = null;
    target.tvUnpaid = null;
    target.tvNoevaluate = null;
    target.vp = null;
    target.tvWaitUse = null;
    target.tvUse = null;
    target.tvPaid = null;
    target.titleTitle = null;
    target.topView = null;

    // The listeners capture the final target, so removing them drops the views' hold on the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvUnpaidView.setOnClickListener(null);
    tvUnpaidView = null;
    tvNoevaluateView.setOnClickListener(null);
    tvNoevaluateView = null;
    tvWaitUseView.setOnClickListener(null);
    tvWaitUseView = null;
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    tvPaidView.setOnClickListener(null);
    tvPaidView = null;
  }
}
