/*
 * Injects GoodsOrderActivity's views from the inflated layout, wires the back button and both tab
 * labels to its onClick, and undoes all of it in unbind. Each required lookup fails with an
 * exception naming the field when the id is absent or has the wrong type. The three clickable
 * views are kept in fields so their listeners can be removed later.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GoodsOrderActivity_ViewBinding implements Unbinder {
  private GoodsOrderActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the activity's own field is nulled
   * separately.
   */
  private View titleBackView;

  private View myOrderView;

  private View saleGoodView;

  @UiThread
  public GoodsOrderActivity_ViewBinding(final GoodsOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    // One lookup serves both the field and the click wiring, so castView checks the type of the
    // same view that gets the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    titleBackView = view;
    // Debounced, so a rapid double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'mMyOrderView' and method 'onClick'");
    target.mMyOrderView = Utils.castView(view, R.id.tv_my_order, "field 'mMyOrderView'", TextView.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_good, "field 'mMySaleGoodView' and method 'onClick'");
    target.mMySaleGoodView = Utils.castView(view, R.id.tv_sale_good, "field 'mMySaleGoodView'", TextView.class);
    saleGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewPagerView = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPagerView'", ViewPager.class);
    target.mTitleAllView = Utils.findRequiredViewAsType(source, R.id.ll_title_all, "field 'mTitleAllView'", LinearLayout.class);
  }

  /**
   * Single use: target is cleared first, so a second call throws IllegalStateException instead of
   * touching nulled fields. Listeners are removed from the kept views so those views no longer
   * reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTitleBack = null;
    target.mTitle = null;
    target.mMyOrderView = null;
    target.mMySaleGoodView = null;
    target.mViewPagerView = null;
    target.mTitleAllView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    saleGoodView.setOnClickListener(null);
    saleGoodView = null;
  }
}
