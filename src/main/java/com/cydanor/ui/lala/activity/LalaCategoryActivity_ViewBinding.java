/*
 * Binds the category activity's toolbar, title, overlay, refresh layout and list from the source
 * view and attaches click listeners to the overlay and the back button. unbind clears all eight
 * fields and both listeners and may be called only once.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LalaCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Null means already unbound; unbind checks it before clearing anything.
   */
  private LalaCategoryActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View viewRlCover;

  private View viewTitleBack;

  @UiThread
  public LalaCategoryActivity_ViewBinding(final LalaCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is absent from the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover is both a bound field and a click target, so it is found once as a plain View, cast
    // to RelativeLayout for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    viewRlCover = view;
    view.setOnClickListener(new LalaCategoryClickListener(this, target));
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new LalaCategoryBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LalaCategoryActivity target = this.target;
    // A second call throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.refreshLayout = null;
    target.rv = null;

    // Removing the listeners releases listener objects that hold the activity.
    viewRlCover.setOnClickListener(null);
    viewRlCover = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
