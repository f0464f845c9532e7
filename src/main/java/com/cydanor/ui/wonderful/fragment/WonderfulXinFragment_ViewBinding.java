/*
 * Binds WonderfulXinFragment's four views by id into its fields and routes taps on the cover to
 * onViewClicked. ButterKnife.bind creates it, and unbind undoes both steps.
 */
package com.cydanor.ui.wonderful.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class WonderfulXinFragment_ViewBinding implements Unbinder {
  private WonderfulXinFragment target;

  private View rlCoverView;

  @UiThread
  public WonderfulXinFragment_ViewBinding(final WonderfulXinFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // The cover view is kept so unbind can later detach its click listener.
    rlCoverView = view;
    // The debouncing base drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulXinFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Removing the listener stops the view from keeping a path back to the fragment.
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
  }
}
