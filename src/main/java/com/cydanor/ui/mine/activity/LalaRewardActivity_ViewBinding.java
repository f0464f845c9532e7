/*
 * Binds LalaRewardActivity's top spacer, view pager and indicator fields, and attaches a listener
 * to title_back that is kept so unbind can remove it. unbind nulls those fields and detaches the
 * listener, and it throws on a second call.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LalaRewardActivity_ViewBinding implements Unbinder {
  private LalaRewardActivity target;

  private View titleBackView;

  @UiThread
  public LalaRewardActivity_ViewBinding(LalaRewardActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    View view;
    // title_back has no field on the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new LalaRewardClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaRewardActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.viewPager = null;
    target.magicIndicator = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
