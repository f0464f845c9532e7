/*
 * Retrofit callback for WatchLiveActivity's red packet request. A response with data shows the
 * amount in chaiDialog, stores the currency and marks the red packet as showing. A response
 * without data, or a failed request, closes the dialog and shows a toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.LiveReceiveRedBean;
import com.cydanor.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WatchLiveRedBaoCallback implements Callback<LiveReceiveRedBean> {
    final WatchLiveActivity activity;

    WatchLiveRedBaoCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LiveReceiveRedBean> call, Response<LiveReceiveRedBean> response) {
        Log.d(activity.TAG, "onResponse: 接口请求成功");
        // dataBean is null when the body is null, which Retrofit returns for non-2xx responses, or
        // when the body has no data; both cases take the dismiss branch.
        LiveReceiveRedBean.DataBean dataBean = response.body() == null ? null : response.body().getData();
        if (dataBean == null) {
            activity.chaiDialog.dismiss();
            // Without a body, the HTTP status message is shown; otherwise the server's own msg
            // field is shown.
            ToastUtil.showToastAlways(activity, response.body() == null ? response.message() : response.body().getMsg());
        } else {
            activity.chaiDialog.showMoney(dataBean.getMoney());
            // The currency is stored as a string, so 30 becomes "30".
            activity.currency = dataBean.getCurrency() + "";
            activity.isRedPacketShowing = true;
        }
    }

    @Override
    public void onFailure(Call<LiveReceiveRedBean> call, Throwable t) {
        // A failed request is logged, the dialog closes and the error message is shown.
        Log.d(activity.TAG, "onFailure: 抢红包接口请求失败");
        activity.chaiDialog.dismiss();
        // String.valueOf turns a null localized message into the text "null", so the toast always
        // gets a string.
        ToastUtil.showToastAlways(activity, String.valueOf(t.getLocalizedMessage()));
    }
}
