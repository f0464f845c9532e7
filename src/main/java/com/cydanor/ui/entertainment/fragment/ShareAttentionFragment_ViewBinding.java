/*
 * Binds ShareAttentionFragment's view fields from the inflated layout and routes clicks on
 * rl_cover to a ShareAttentionClickListener. unbind clears those fields and detaches the listener.
 * The constructor throws if any required view id is missing from the layout, and unbind can run
 * only once.
 */
package com.cydanor.ui.entertainment.fragment;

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

public class ShareAttentionFragment_ViewBinding implements Unbinder {
  private ShareAttentionFragment target;

  private View rlCoverView;

  @UiThread
  public ShareAttentionFragment_ViewBinding(final ShareAttentionFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover is both a field and a click target, so it is fetched as a plain View first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // Kept so unbind can still reach the view after target.rlCover has been nulled.
    rlCoverView = view;
    view.setOnClickListener(new ShareAttentionClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAttentionFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Removes the click listener so taps on the cover no longer reach the fragment after
    // unbinding.
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
  }
}
