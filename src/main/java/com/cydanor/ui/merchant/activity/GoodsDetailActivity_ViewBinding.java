/*
 * ButterKnife-style binder for GoodsDetailActivity. The constructor assigns twenty activity view
 * fields from the source view and attaches click listeners to five views. Two of those views, buy
 * and share, are both a bound field and a click target. unbind nulls every field and detaches
 * every listener, and it may be called only once.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call throws IllegalStateException.
   */
  private GoodsDetailActivity target;

  /**
   * Kept only so that unbind can detach the listeners of the five clickable views.
   */
  private View buyView;

  private View shareView;

  private View backView;

  private View subView;

  private View addView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvGoodsName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLlGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'mLlGoodsList'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast with castView, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClick'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new GoodsDetailClickListener(this, target));
    target.mSeckillAllView = Utils.findRequiredViewAsType(source, R.id.ll_seckill_all_view, "field 'mSeckillAllView'", LinearLayout.class);
    target.mSeckillTitleView = Utils.findRequiredViewAsType(source, R.id.tv_seckill_title, "field 'mSeckillTitleView'", TextView.class);
    target.mSeckillRemindTimeView = Utils.findRequiredViewAsType(source, R.id.ll_seckill_remind_time, "field 'mSeckillRemindTimeView'", TextView.class);
    target.mRemarkTextView = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTextView'", TextView.class);
    // The share icon is bound the same way: it becomes the mRightView field, and its listener is
    // kept in shareView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mRightView' and method 'onShareWeChatClicked'");
    target.mRightView = Utils.castView(view, R.id.iv_right, "field 'mRightView'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new GoodsDetailShareClickListener(this, target));
    // Back, minus and plus are click targets only and have no activity field.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new GoodsDetailViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClick'");
    subView = view;
    view.setOnClickListener(new GoodsDetailViewTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
    addView = view;
    view.setOnClickListener(new GoodsDetailViewHitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references once unbound.
    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mImgGoods = null;
    target.mTvGoodsName = null;
    target.mTvPrice = null;
    target.mTvOriginPrice = null;
    target.mTvDescribe = null;
    target.mTvStock = null;
    target.mTvNum = null;
    target.mRvGoods = null;
    target.mLlGoodsList = null;
    target.mTvBuy = null;
    target.mSeckillAllView = null;
    target.mSeckillTitleView = null;
    target.mSeckillRemindTimeView = null;
    target.mRemarkTextView = null;
    target.mRightView = null;

    // Each listener is removed before its reference is dropped, so the views no longer point at
    // the binder or the activity.
    buyView.setOnClickListener(null);
    buyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    subView.setOnClickListener(null);
    subView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
