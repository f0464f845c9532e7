/*
 * Binds LiveGoodsActivity's seven view fields from the inflated source view and attaches one
 * listener, on title_back, whose description names method onClick. unbind nulls those fields,
 * removes that listener, and throws if it is called a second time.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses it to detect a repeated call.
   */
  private LiveGoodsActivity target;

  /**
   * Kept only so that unbind can remove the click listener it attached.
   */
  private View titleBackView;

  @UiThread
  public LiveGoodsActivity_ViewBinding(LiveGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    // title_back is both a field and a click target, so it is found once as a View, cast to
    // ImageView, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new LiveGoodsActivityClickListener(this, target));
    target.mTitleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTitleTitle'", TextView.class);
    // title_right gets no listener here, because the activity's @OnClick lists only title_back.
    target.mTitleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'mTitleRight'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLlGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'mLlGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGoodsActivity target = this.target;
    // A second unbind throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.mTopView = null;
    target.mTitleBack = null;
    target.mTitleTitle = null;
    target.mTitleRight = null;
    target.mRefresh = null;
    target.mRvGoods = null;
    target.mLlGoods = null;

    // The listener holds this binding and the target, so it is removed before the view reference
    // is dropped.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
