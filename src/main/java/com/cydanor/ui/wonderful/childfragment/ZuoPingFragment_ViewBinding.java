/*
 * Connects ZuoPingFragment's view fields to the views in its layout. It gives rl_body a
 * ZuoPingViewClickListener built from this binding and the fragment, and unbind undoes both. Each
 * required lookup throws if the id is missing or the view has another type.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuoPingFragment_ViewBinding implements Unbinder {
  private ZuoPingFragment target;

  /**
   * Held so unbind can detach the click listener after the fragment's rlBody field has been
   * cleared.
   */
  private View rlBodyView;

  @UiThread
  public ZuoPingFragment_ViewBinding(final ZuoPingFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up once as a View because it is both stored as rlBody and given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_body, "field 'rlBody' and method 'onViewClicked'");
    target.rlBody = Utils.castView(view, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    rlBodyView = view;
    view.setOnClickListener(new ZuoPingViewClickListener(this, target));
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoPingFragment target = this.target;
    // A binding can be unbound once. After that target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlBody = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Removing the listener drops the view's reference back to this binding and the fragment.
    rlBodyView.setOnClickListener(null);
    rlBodyView = null;
  }
}
