/*
 * ButterKnife binding for WonderfulMsgActivity: the constructor fills the top view, pager and
 * indicator fields and puts a click listener on the back button, keeping that button so unbind can
 * detach it. Each lookup throws when its id is missing from the layout.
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

public class WonderfulMsgActivity_ViewBinding implements Unbinder {
  private WonderfulMsgActivity target;

  private View viewTitleBack;

  @UiThread
  public WonderfulMsgActivity_ViewBinding(final WonderfulMsgActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new WonderfulMsgClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulMsgActivity target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.viewPager = null;
    target.magicIndicator = null;

    // The listener is removed so the back button no longer references this binding or the
    // activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
