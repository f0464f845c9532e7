/*
 * Connects OrderDetailActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field and attaches listeners to rl_cover and title_back.
 * unbind undoes all of this. The binding keeps the two clickable views itself, so unbind can still
 * detach their listeners after the activity's fields are cleared. Each binding can be unbound
 * once; a second unbind throws.
 */
package com.cydanor.ui.giftpool.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private OrderDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View rlCoverView;
    private View titleBackView;

    /**
     * Runs on the UI thread. Every lookup is required: a missing id or a view of the wrong type
     * makes Utils throw, with the given description string naming the field.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", CircleImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
        target.tvTalk = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'tvTalk'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvPayMessage = Utils.findRequiredViewAsType(source, R.id.tv_payMessage, "field 'tvPayMessage'", TextView.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", CircleImageView.class);
        target.tvLeadName = Utils.findRequiredViewAsType(source, R.id.tv_lead_name, "field 'tvLeadName'", TextView.class);
        target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // rl_cover is looked up once and serves both as the rlCover field and as a click source,
        // so its description names both the field and onViewClicked.
        View view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        rlCoverView = view;
        // The cover listener receives both this binding and the activity.
        view.setOnClickListener(new OrderDetailClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // topView keeps the plain View type, so no cast is applied.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        // title_back has no field in the activity; it is found only to attach the back listener
        // and to be kept for unbind.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new OrderDetailBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.iv1 = null;
        target.tvShopName = null;
        target.rl = null;
        target.rl3 = null;
        target.tvPay = null;
        target.tvCancle = null;
        target.tvStatus = null;
        target.tvShow = null;
        target.tvTalk = null;
        target.tvTip = null;
        target.tvPayMessage = null;
        target.ivGift = null;
        target.tvLeadName = null;
        target.rlGift = null;
        target.tvOrder = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.recyclerView = null;
        target.topView = null;
        target.llBody = null;

        // The listeners are removed through the views kept here, because the activity's fields are
        // already null; the references are then dropped.
        rlCoverView.setOnClickListener(null);
        rlCoverView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
