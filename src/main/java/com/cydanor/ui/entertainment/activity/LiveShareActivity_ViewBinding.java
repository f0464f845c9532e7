/*
 * Wires LiveShareActivity's views. It looks up the top view, ViewPager and MagicIndicator into the
 * activity's fields, then attaches debounced listeners to the back and share views. Both listeners
 * call onViewClicked, and the activity tells the two apart by view id. unbind clears the fields,
 * detaches both listeners and can run only once.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to refuse a second call.
   */
  private LiveShareActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners, which hold target.
   */
  private View titleBackView;

  private View shareView;

  @UiThread
  public LiveShareActivity_ViewBinding(final LiveShareActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // title_back and tv_share get listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShareActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.viewPager = null;
    target.magicIndicator = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
