/*
 * Connects the MyFansActivity layout views to the activity's fields, and sends clicks on the back
 * title and the cover to onViewClicked. The constructor looks up and casts each required view and
 * stores the two clickable ones. unbind nulls the fields and detaches the listeners, and must be
 * called only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target only until unbind, when it is set to null to mark the bindings as cleared.
 */
public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  private View viewTitleBack;

  private View viewRlCover;

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming titleBack and onViewClicked if the layout has no title_back view.
    // The same view is then cast to TextView and given a debounced click listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // topView is kept as a plain View; the other lookups check the declared widget type.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // Throws on a second unbind rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.topView = null;
    target.titleTitle = null;
    target.rv = null;
    target.refreshLayout = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Detaching the listeners removes the anonymous classes capturing the activity, so the views
    // no longer keep it alive.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
  }
}
