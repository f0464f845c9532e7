/*
 * Retrofit callback that fills the open-box info screen with one box order's details. Both
 * outcomes first dismiss the loading indicator. On success the response goes through a chain of
 * null checks; then Glide loads the gift image, each text view gets a label joined to a field
 * value, and the call button gets a listener tied to this order.
 */
package com.cydanor.ui.home.activity;

import com.bumptech.glide.Glide;
import com.cydanor.entity.BoxOrderDetail;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BoxOrderDetailCallback implements Callback<HttpObjectResult<BoxOrderDetail>> {
    final OpenBoxInfoActivity activity;

    BoxOrderDetailCallback(OpenBoxInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BoxOrderDetail>> call, Throwable t) {
        activity.dismissLoading();
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BoxOrderDetail>> call, Response<HttpObjectResult<BoxOrderDetail>> response) {
        activity.dismissLoading();
        if (response == null) {
            return;
        }
        // A null mBackView ends the update before any of the activity's views are written.
        if (activity.mBackView == null) {
            return;
        }
        HttpObjectResult<BoxOrderDetail> body = response.body();
        if (body == null) {
            return;
        }
        BoxOrderDetail boxOrderDetail = body.getData();
        if (boxOrderDetail == null) {
            return;
        }
        Glide.with(activity).load(boxOrderDetail.getImg()).into(activity.mGiftImageView);
        activity.mBoxNameView.setText(boxOrderDetail.getName());
        // The labels are joined to the raw field values, so a null field shows up as the text
        // "null".
        activity.mPayTypeView.setText("支付方式：" + boxOrderDetail.getPay_type());
        activity.mGiftNameView.setText("奖品：" + boxOrderDetail.getGift_name());
        activity.mBoxPriceView.setText("合计：" + boxOrderDetail.getTotal());
        activity.mShopNameView.setText("商家：" + boxOrderDetail.getShop_name());
        activity.mShopAddressView.setText("商家电话：" + boxOrderDetail.getMobile());
        activity.mOrderNumberView.setText("订单编号：" + boxOrderDetail.getOrder_no());
        activity.mOrderTimeView.setText("订单时间：" + boxOrderDetail.getCreate_time());
        // The listener is given both this callback and this response's order detail, so a click
        // acts on the order shown here.
        activity.mCallPhoneView.setOnClickListener(new CallShopPhoneListener(this, boxOrderDetail));
    }
}
