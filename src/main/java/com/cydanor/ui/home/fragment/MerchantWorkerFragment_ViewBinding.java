/*
 * Assigns the worker fragment's six view fields from the inflated layout, each one required and
 * type-checked, and sets them back to null on unbind. No click listeners are attached here. The
 * fragment wires its own in initView, which uses these fields, so binding has to happen before
 * initView runs.
 */
package com.cydanor.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantWorkerFragment_ViewBinding implements Unbinder {
  private MerchantWorkerFragment target;

  @UiThread
  public MerchantWorkerFragment_ViewBinding(MerchantWorkerFragment target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if the id is absent or the view has a different type,
    // naming the field.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'mRvWorker'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantWorkerFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment finds null.
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mRefreshLayout = null;
    target.mRvWorker = null;
    target.mRadioGroup = null;
  }
}
