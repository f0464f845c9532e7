/*
 * Connects the MyBankcardActivity layout views to the activity's fields, and sends clicks on the
 * add icon, the cover and the back title to onViewClicked. The constructor looks up and casts each
 * view and keeps the three clickable ones. unbind clears the fields and detaches those listeners,
 * and may run only once.
 */
package com.cydanor.ui.mine.activity;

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

import com.cydanor.R;

/**
 * Keeps the target until unbind; it is set to null first so that a repeat unbind can be detected.
 */
public class MyBankcardActivity_ViewBinding implements Unbinder {
  private MyBankcardActivity target;

  private View viewIvRight;

  private View viewRlCover;

  /**
   * title_back has no field on the activity, only a click handler, so this reference is the only
   * place it is kept.
   */
  private View viewTitleBack;

  @UiThread
  public MyBankcardActivity_ViewBinding(final MyBankcardActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // Fails with an error naming mIvRight and onViewClicked if the layout lacks iv_right. castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the add icon cannot open two dialogs
    // from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    viewRlCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the listener is attached here; the error text names just the method, because no field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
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
    MyBankcardActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.titleTitle = null;
    target.mIvRight = null;
    target.topView = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Clearing listeners releases the anonymous classes holding the activity, so the views no
    // longer keep it reachable.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
