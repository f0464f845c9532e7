/*
 * Wires a merchant index activity's views and click handlers from an inflated view tree, then
 * tears that wiring down. The constructor looks up each view by id under source and stores the
 * plain views straight into the activity's fields. Each clickable view gets a listener built from
 * this binding and the activity, and is kept in a private field here. unbind is the matching
 * teardown and may be called only once: it clears the activity's fields and detaches every stored
 * listener, and a second call throws.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import lecho.lib.hellocharts.view.ColumnChartView;

public class NewMerchantIndexActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, so null here means the bindings are already
   * cleared.
   */
  private NewMerchantIndexActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners; title_right is the
   * only one that also backs an activity field.
   */
  private View titleRightView;

  private View titleBackView;

  private View switchDateView;

  private View applyMachineView;

  private View profitDetailView;

  private View profitWithdrawView;

  /**
   * Every lookup uses ButterKnife's required variants, which throw if the id is missing under
   * source or the view has the wrong class; the quoted description only feeds that error message.
   */
  @UiThread
  public NewMerchantIndexActivity_ViewBinding(NewMerchantIndexActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    View view;
    // title_right is fetched once and then cast, so the same view object becomes mTvRight and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.title_right, "field 'mTvRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new NewMerchantIndexClickListener(this,target));
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDayIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_income, "field 'mTvDayIncome'", TextView.class);
    target.mTvWeekIncome = Utils.findRequiredViewAsType(source, R.id.tv_week_income, "field 'mTvWeekIncome'", TextView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChartView'", ColumnChartView.class);
    // The remaining clickable views have no activity field and are referenced only from this
    // binding.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new NewMerchantIndexBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_switch_date, "method 'onClick'");
    switchDateView = view;
    view.setOnClickListener(new NewMerchantIndexSwitchDateClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_apply_machine, "method 'onClick'");
    applyMachineView = view;
    view.setOnClickListener(new NewMerchantIndexApplyMachineClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_profit_detail, "method 'onClick'");
    profitDetailView = view;
    view.setOnClickListener(new NewMerchantIndexProfitDetailClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_profit_withdraw, "method 'onClick'");
    profitWithdrawView = view;
    view.setOnClickListener(new NewMerchantIndexProfitWithdrawClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMerchantIndexActivity target = this.target;
    // Guards against a second unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mIvAvatar = null;
    target.mTvShopName = null;
    target.mTvScore = null;
    target.mTvDate = null;
    target.mTvDayIncome = null;
    target.mTvWeekIncome = null;
    target.mChartView = null;

    // Detaching the listeners drops each view's reference to a listener object that holds this
    // binding and the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    switchDateView.setOnClickListener(null);
    switchDateView = null;
    applyMachineView.setOnClickListener(null);
    applyMachineView = null;
    profitDetailView.setOnClickListener(null);
    profitDetailView = null;
    profitWithdrawView.setOnClickListener(null);
    profitWithdrawView = null;
  }
}
