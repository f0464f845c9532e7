/*
 * Handles the banner request for GiftPoolActivity. A network error shows the cover with the
 * click-to-refresh text and the no-network image. A success runs the base handling, then reads the
 * JSON "code". On 200 it stores the Gson-mapped BannerEntity in activity.bannerData, hides the
 * cover and shows the banner.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.entity.BannerEntity;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GiftPoolBannerCallback extends HttpCallback {
    final GiftPoolActivity activity;

    GiftPoolBannerCallback(GiftPoolActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart(Request request) {
        super.onStart(request);
    }

    @Override
    protected void onError(@Nullable String result, @Nullable Exception e) {
        onSuccessString((String) result,e);
    }

    @Override
    protected void onSuccess(Object result, @Nullable String errorMsg) {
        parseBanner((String) result,errorMsg);
    }

    protected void onSuccessString(@Nullable String result, @Nullable Exception e) {
        super.onError(result, e);
    }

    @Override
    protected void onNetworkError(@Nullable String result, @Nullable Exception e) {
        super.onNetworkError(result, e);
        activity.tvTag.setText(activity.getString(R.string.click_refresh));
        activity.ivTag.setImageResource(R.mipmap.nonetwork);
        activity.rlCover.setVisibility(View.VISIBLE);

    }

    protected void parseBanner(String result, @Nullable String errorMsg){
        // Base success handling runs for every successful response, before the body is checked.
        super.onSuccess(result, errorMsg);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Any other code, or a body that is not JSON or lacks an integer "code", leaves the
            // cover and bannerData as they were.
            if (jsonObject.getInt("code")==200){
                activity.bannerData = new Gson().fromJson(result, BannerEntity.class);
                activity.rlCover.setVisibility(View.GONE);
                activity.showBanner(activity.bannerData.getData());
            }
        } catch (JSONException e) {
            // malformed responses are ignored
        }
    }

}
