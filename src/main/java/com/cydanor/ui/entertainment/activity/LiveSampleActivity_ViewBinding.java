/*
 * Binds LiveSampleActivity's eight view fields by id. Three views, title_more, rl_cover and
 * title_back, each get their own click listener class that holds both this binding and the
 * activity. The views carrying listeners are kept in fields so unbind can detach them after
 * nulling the activity's fields.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveSampleActivity_ViewBinding implements Unbinder {
  private LiveSampleActivity target;

  private View titleMoreView;

  private View rlCoverView;

  private View titleBackView;

  @UiThread
  public LiveSampleActivity_ViewBinding(final LiveSampleActivity target, View source) {
    this.target = target;

    View view;
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // title_more is both a field and a click target, so the view is found once, cast to TextView
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    titleMoreView = view;
    view.setOnClickListener(new LiveSampleClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover follows the same pattern as title_more: one lookup serves the RelativeLayout field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new LiveSampleRefreshClickListener(this, target));
    // title_back has no field. Only the view reference is kept, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new LiveSampleBackClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveSampleActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws here before any
    // field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.titleMore = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.topView = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Removing the listeners makes the views drop the listener objects, and with them their
    // references to this binding and the activity.
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
