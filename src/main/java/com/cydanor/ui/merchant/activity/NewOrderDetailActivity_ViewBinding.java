/*
 * Binds an order detail activity's views and click handlers to an inflated view tree and releases
 * them again. The constructor resolves each id under source through ButterKnife's required lookups
 * and writes the result into the activity's fields. The clickable views are also kept in private
 * fields after each gets a listener object built from this binding and the activity. Three ids,
 * iv_right, rl_cover and ll_chat, serve both roles, so each is looked up once and then cast.
 * unbind may run only once: it nulls target, clears the activity's fields and then detaches each
 * kept listener, and a second call throws.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;

public class NewOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private NewOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners; the activity has no field for title_back,
   * tv_buy, tv_evaluation, tv_copy, cl_complaint or ll_phone, so these references are the only
   * handle on those views.
   */
  private View ivRightView;

  private View coverView;

  private View chatView;

  private View backView;

  private View buyView;

  private View evaluationView;

  private View copyView;

  private View complaintView;

  private View phoneView;

  /**
   * Any id missing under source, or a view of the wrong class, makes the lookup throw with the
   * quoted description in its message, so the layout must contain every id used here.
   */
  @UiThread
  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Fetched as a plain View first so the same object can be cast into mIvBarRight and also
    // receive a listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvBarRight' and method 'onClick'");
    target.mIvBarRight = Utils.castView(view, R.id.iv_right, "field 'mIvBarRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new NewOrderDetailClickListener(this,target));
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // rl_cover is both the overlay field and a click target, so it follows the same
    // fetch-then-cast pattern.
    view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
    target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    coverView = view;
    view.setOnClickListener(new NewOrderDetailTapListener(this,target));
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", RoundedImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'mTvBuyer'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mTvOrderDate'", TextView.class);
    target.mTvShipDate = Utils.findRequiredViewAsType(source, R.id.tv_ship_date, "field 'mTvShipDate'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // ll_chat likewise backs mChatAllView and takes a click listener.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'mChatAllView' and method 'onChatClicked'");
    target.mChatAllView = Utils.castView(view, R.id.ll_chat, "field 'mChatAllView'", LinearLayout.class);
    chatView = view;
    view.setOnClickListener(new NewOrderDetailChatListener(this,target));
    // From here on the views are click targets only and go into no activity field.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new NewOrderDetailPressListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    buyView = view;
    view.setOnClickListener(new NewOrderDetailBackListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "method 'onClick'");
    evaluationView = view;
    view.setOnClickListener(new NewOrderDetailOpenListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new NewOrderDetailShareListener(this,target));
    view = Utils.findRequiredView(source, R.id.cl_complaint, "method 'onClick'");
    complaintView = view;
    view.setOnClickListener(new NewOrderDetailMoreListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onCallClicked'");
    phoneView = view;
    view.setOnClickListener(new NewOrderDetailCallListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.mTopView = null;
    target.mTvTitle = null;
    target.mIvBarRight = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;
    target.mIv = null;
    target.mTvGoodsName = null;
    target.mTvBuyer = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mTvAllPrice = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvOrderNo = null;
    target.mTvOrderDate = null;
    target.mTvShipDate = null;
    target.mTvPayType = null;
    target.mRecyclerView = null;
    target.mChatAllView = null;

    // Removing the listeners keeps the views from referencing the listener objects, which hold
    // this binding and the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    backView.setOnClickListener(null);
    backView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
