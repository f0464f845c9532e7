/*
 * Wires MerchantSetFragment to its layout in ButterKnife's style: it looks up the two add rows,
 * the refresh layout and the RecyclerView, stores them in the fragment's fields, and gives each
 * add row a click listener. unbind reverses this and may run only once.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantSetFragment_ViewBinding implements Unbinder {
  private MerchantSetFragment target;

  private View viewGoodsAdd;

  private View viewMenuAdd;

  @UiThread
  public MerchantSetFragment_ViewBinding(MerchantSetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.ll_goods_add, "field 'mLlGoodsAdd' and method 'onClick'");
    target.mLlGoodsAdd = Utils.castView(view, R.id.ll_goods_add, "field 'mLlGoodsAdd'", LinearLayout.class);
    // The view is kept so unbind can remove its listener.
    viewGoodsAdd = view;
    view.setOnClickListener(new GoodsAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_menu_add, "field 'mLlMenuAdd' and method 'onClick'");
    target.mLlMenuAdd = Utils.castView(view, R.id.ll_menu_add, "field 'mLlMenuAdd'", LinearLayout.class);
    viewMenuAdd = view;
    view.setOnClickListener(new MenuAddClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSetFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlGoodsAdd = null;
    target.mLlMenuAdd = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removes the listeners so the views no longer hold references to this binding or the
    // fragment.
    viewGoodsAdd.setOnClickListener(null);
    viewGoodsAdd = null;
    viewMenuAdd.setOnClickListener(null);
    viewMenuAdd = null;
  }
}
