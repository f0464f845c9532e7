/*
 * Binds OrderDetailActivity's fields to views found in the source view. It also attaches click
 * listeners, each built from this binding and the target, to the refresh cover and the title back
 * button. The two wired ids match the activity's @OnClick list. The constructor runs once on the
 * UI thread; unbind nulls every bound field, detaches both listeners and drops the target, and
 * throws if called again. Any view added to the activity's @BindView fields needs a lookup here
 * and a matching null in unbind.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Held only so unbind can detach their listeners. The back button is bound to no field, so this
   * is its sole reference.
   */
  private View rlCoverClickView;
  private View titleBackClickView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from the layout, and
    // the typed lookups also throw when the view has another class. A layout mismatch therefore
    // fails here at bind time.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // The cover is looked up once and used for both the field and the listener, so the view stored
    // on the activity is the one wired for refresh clicks.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    rlCoverClickView = view;
    view.setOnClickListener(new OrderDetailCoverClickListener(this, target));
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'mTvOrderNo'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mTvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'mTvAddressee'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mTvOrderDate'", TextView.class);
    target.mTvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'mTvPayDate'", TextView.class);
    target.mTvPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'mTvPayMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackClickView = view;
    view.setOnClickListener(new OrderDetailBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The target is cleared first, so a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mTvGoodsTitle = null;
    target.mIvGoods = null;
    target.mTvName = null;
    target.mTvSpec = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.mTvOrderNo = null;
    target.mTvUser = null;
    target.mTvPayAmount = null;
    target.mTvAddressee = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvRemarks = null;
    target.mTvStatus = null;
    target.mTvOrderDate = null;
    target.mTvPayDate = null;
    target.mTvPayMode = null;

    // Detaching the listeners keeps taps on the cover or back button from reaching the activity
    // after its fields are gone.
    rlCoverClickView.setOnClickListener(null);
    rlCoverClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
