/*
 * Connects OrderActivity's annotated fields to the views of its layout and routes clicks on the
 * back button and the five tabs to onViewClicked. The constructor fills the activity's fields and
 * keeps its own reference to each clickable view. unbind later clears both sets of references, and
 * it may run only once per binding.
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

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null here means the binding is already
   * released.
   */
  private OrderActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after that
   * field has been cleared.
   */
  private View titleBackView;

  private View tvAllView;

  private View tvUnpaidView;

  private View tvNosendView;

  private View tvNocollectView;

  private View tvNoevaluateView;

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not a
    // TextView. The description string names the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // cannot run onViewClicked twice. Every clickable view forwards to that one method, which
    // tells the views apart by id.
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
    view = Utils.findRequiredView(source, R.id.tv_nosend, "field 'tvNosend' and method 'onViewClicked'");
    target.tvNosend = Utils.castView(view, R.id.tv_nosend, "field 'tvNosend'", TextView.class);
    tvNosendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nocollect, "field 'tvNocollect' and method 'onViewClicked'");
    target.tvNocollect = Utils.castView(view, R.id.tv_nocollect, "field 'tvNocollect'", TextView.class);
    tvNocollectView = view;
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
    // These three views take no clicks, so they are looked up without a separate reference.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind fails here instead of reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.tvAll = null;
    target.tvUnpaid = null;
    target.tvNosend = null;
    target.tvNocollect = null;
    target.tvNoevaluate = null;
    target.vp = null;
    target.titleTitle = null;
    target.topView = null;

    // Detaching the listeners stops clicks from reaching the activity after its views are
    // released.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvUnpaidView.setOnClickListener(null);
    tvUnpaidView = null;
    tvNosendView.setOnClickListener(null);
    tvNosendView = null;
    tvNocollectView.setOnClickListener(null);
    tvNocollectView = null;
    tvNoevaluateView.setOnClickListener(null);
    tvNoevaluateView = null;
  }
}
