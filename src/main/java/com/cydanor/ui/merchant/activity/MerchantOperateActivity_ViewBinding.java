/*
 * Wires MerchantOperateActivity to its layout. The constructor looks up each required view into
 * the activity's fields and hooks a click listener onto the back button. unbind reverses that,
 * clearing the fields and detaching the listener.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class MerchantOperateActivity_ViewBinding implements Unbinder {
  private MerchantOperateActivity target;

  private View titleBackView;

  @UiThread
  public MerchantOperateActivity_ViewBinding(final MerchantOperateActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView and its typed variant throw if the id is missing from source, naming
    // the field in the message.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mPageVp = Utils.findRequiredViewAsType(source, R.id.vp_commodity, "field 'mPageVp'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    // Kept so unbind can remove the listener attached next.
    titleBackView = view;
    view.setOnClickListener(new MerchantOperateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantOperateActivity target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mPageVp = null;
    target.mTabLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
