/*
 * Looks up each required view under source and assigns it to VIPLaLaActivity's fields, then
 * attaches debounced click listeners to top_view and title_back. The two listener views are kept
 * only so unbind can detach them, and the target field doubles as the bound or unbound flag.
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

/**
 * Binds VIPLaLaActivity's views from the given root and routes clicks on title_back and top_view
 * to the activity's onClick. unbind() undoes this exactly once.
 */
public class VIPLaLaActivity_ViewBinding implements Unbinder {
  private VIPLaLaActivity target;

  private View titleBackView;

  private View topViewView;

  @UiThread
  public VIPLaLaActivity_ViewBinding(final VIPLaLaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.mNoDataRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'mNoDataRelativeLayout'", RelativeLayout.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    // top_view is both a field and a click source, so the same view is stored on the target and in
    // topViewView.
    view = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView' and method 'onClick'");
    target.mTopView = view;
    topViewView = view;
    view.setOnClickListener(new VipLaLaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new VipLaLaBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPLaLaActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null just below on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mNoDataRelativeLayout = null;
    target.mRvHistory = null;
    target.tvTag = null;
    target.ivTag = null;
    target.mTopView = null;

    // Clearing the listeners drops their references to the activity and this binding, so the views
    // no longer keep them alive.
    topViewView.setOnClickListener(null);
    topViewView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
