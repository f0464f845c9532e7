/*
 * ButterKnife binding that looks up the icon, text, list and cover views by id in the inflated
 * layout and assigns them to the fragment's fields. On unbind it sets all four back to null.
 */
package com.cydanor.ui.merchant.fragment;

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

public class VipListFragment_ViewBinding implements Unbinder {
  private VipListFragment target;

  @UiThread
  public VipListFragment_ViewBinding(VipListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, so a layout without any of these
    // views fails here rather than later.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.mVipListView = Utils.findRequiredViewAsType(source, R.id.vip_list, "field 'mVipListView'", RecyclerView.class);
    target.mNoDataRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'mNoDataRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeated unbind throws.
    this.target = null;

    target.ivTag = null;
    target.tvTag = null;
    target.mVipListView = null;
    target.mNoDataRelativeLayout = null;
  }
}
