/*
 * Binds MerchantNoticeGridActivity's seven view fields from the given root and wires only the back
 * button; that view is kept so unbind can remove its listener. A missing or mistyped id fails in
 * the constructor with a message naming the field. unbind clears everything once and throws
 * IllegalStateException if it is called again.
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

public class MerchantNoticeGridActivity_ViewBinding implements Unbinder {
  private MerchantNoticeGridActivity target;

  /**
   * The back button has no field in the activity, so this reference is the only way to detach its
   * listener.
   */
  private View viewTitleBack;

  @UiThread
  public MerchantNoticeGridActivity_ViewBinding(final MerchantNoticeGridActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up as a plain View because only its click is used; the message names the method it
    // serves.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    viewTitleBack = view;
    view.setOnClickListener(new MerchantNoticeGridClickListener(this,
        target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantNoticeGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
