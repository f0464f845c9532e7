/*
 * Binds the party order fragment's views from an inflated layout. The constructor finds each
 * required view by id and assigns it to the fragment's package fields. Only the cover gets a
 * debounced click listener, which calls back into the fragment. unbind clears those fields and the
 * cover's listener, and it may run only once per binding.
 */
package com.cydanor.ui.mine.fragment;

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

public class OrderPartyFragment_ViewBinding implements Unbinder {
  private OrderPartyFragment target;

  private View rlCoverView;

  @UiThread
  public OrderPartyFragment_ViewBinding(final OrderPartyFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // findRequiredView throws if rl_cover is absent; the cover view is kept so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverView = view;
    view.setOnClickListener(new OrderPartyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPartyFragment target = this.target;
    // Calling unbind twice throws, because target is nulled here before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ivShow = null;
    target.refreshLayout = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
  }
}
