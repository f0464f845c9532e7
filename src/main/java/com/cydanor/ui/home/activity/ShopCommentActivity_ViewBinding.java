/*
 * Binds ShopCommentActivity's views from a source view and connects its two clickable views,
 * title_back and rl_cover, to listener objects. The constructor looks up each required id, casts
 * it to the field's type and stores it on the activity. The two clickable views are also kept here
 * so that unbind can detach their listeners. unbind clears every field the constructor set and can
 * succeed only once per binding.
 */
package com.cydanor.ui.home.activity;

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

public class ShopCommentActivity_ViewBinding implements Unbinder {
  private ShopCommentActivity target;

  private View titleBackView;

  private View rlCoverView;

  @UiThread
  public ShopCommentActivity_ViewBinding(final ShopCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if the id is missing from the
    // layout, so a layout without title_back cannot be bound.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new ShopCommentFirstClickListener(this, target));
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new ShopCommentSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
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

    // Listeners are removed through the views kept here, because the activity's matching fields
    // were nulled just above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
  }
}
