/*
 * Connects MerchantIndexActivity to its layout. The constructor looks up each view by id, casts it
 * to the field's type and stores it in the activity. Each of the nine clickable views gets a
 * debouncing listener that forwards to the activity's onClick, and is also kept in a field here so
 * unbind can detach it. unbind clears the activity's view fields and these listeners, and can
 * succeed only once.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Implements ButterKnife's Unbinder. target is non-null from construction until unbind.
 */
public class MerchantIndexActivity_ViewBinding implements Unbinder {
  private MerchantIndexActivity target;

  /**
   * Kept only so that unbind can remove the listener from each view.
   */
  private View editView;

  private View preWeekView;

  private View curWeekView;

  private View backView;

  private View financedView;

  private View orderView;

  private View goodsView;

  private View partyView;

  private View orderSwitchView;

  @UiThread
  public MerchantIndexActivity_ViewBinding(final MerchantIndexActivity target, View source) {
    this.target = target;

    View view;
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    // A view that has both a field and a click handler is found once, cast for the field, stored
    // for unbind, then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'onClick'");
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    editView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
    // switches on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mRbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mRbScore'", RatingBar.class);
    target.mTvGreaterPro = Utils.findRequiredViewAsType(source, R.id.tv_greater_probability, "field 'mTvGreaterPro'", TextView.class);
    target.mTvGoodsPro = Utils.findRequiredViewAsType(source, R.id.tv_good_probability, "field 'mTvGoodsPro'", TextView.class);
    target.mRvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'mRvWeek'", RecyclerView.class);
    target.mTvDayOrders = Utils.findRequiredViewAsType(source, R.id.tv_day_orders, "field 'mTvDayOrders'", TextView.class);
    target.mTvWeekOrders = Utils.findRequiredViewAsType(source, R.id.tv_week_orders, "field 'mTvWeekOrders'", TextView.class);
    target.mTvShopRatio = Utils.findRequiredViewAsType(source, R.id.tv_shop_ratio, "field 'mTvShopRatio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre_week, "field 'mIvPreWeek' and method 'onClick'");
    target.mIvPreWeek = Utils.castView(view, R.id.iv_pre_week, "field 'mIvPreWeek'", ImageView.class);
    preWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cur_week, "field 'mIvCurWeek' and method 'onClick'");
    target.mIvCurWeek = Utils.castView(view, R.id.iv_cur_week, "field 'mIvCurWeek'", ImageView.class);
    curWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvDayText = Utils.findRequiredViewAsType(source, R.id.tv_day_text, "field 'mTvDayText'", TextView.class);
    target.mTvWeekText = Utils.findRequiredViewAsType(source, R.id.tv_week_text, "field 'mTvWeekText'", TextView.class);
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChartView'", LineChartView.class);
    // This id has no field in the activity; only the listener is attached, and the view is
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financed, "method 'onClick'");
    financedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods, "method 'onClick'");
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party, "method 'onClick'");
    partyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_switch, "method 'onClick'");
    orderSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The null check makes a second call throw IllegalStateException. target is cleared before
   * anything else, so a repeat call fails even if later lines did not run.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views it was given.
    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mIvAvatar = null;
    target.mTvShopName = null;
    target.mIvEdit = null;
    target.mTvScore = null;
    target.mRbScore = null;
    target.mTvGreaterPro = null;
    target.mTvGoodsPro = null;
    target.mRvWeek = null;
    target.mTvDayOrders = null;
    target.mTvWeekOrders = null;
    target.mTvShopRatio = null;
    target.mIvPreWeek = null;
    target.mIvCurWeek = null;
    target.mTvOrderStatus = null;
    target.mTvDayText = null;
    target.mTvWeekText = null;
    target.mLineChartView = null;

    // Removing each listener ends the views' hold, through the anonymous listeners, on the
    // activity.
    editView.setOnClickListener(null);
    editView = null;
    preWeekView.setOnClickListener(null);
    preWeekView = null;
    curWeekView.setOnClickListener(null);
    curWeekView = null;
    backView.setOnClickListener(null);
    backView = null;
    financedView.setOnClickListener(null);
    financedView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    partyView.setOnClickListener(null);
    partyView = null;
    orderSwitchView.setOnClickListener(null);
    orderSwitchView = null;
  }
}
