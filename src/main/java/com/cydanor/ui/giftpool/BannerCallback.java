/*
 * Handles the response to the carousel request that GiftPoolFragment.loadBanners sends, and writes
 * directly into the fragment's package-visible fields. On failure it turns the fragment's cover
 * into a tap-to-retry prompt. On a body whose "code" is 200 it parses the whole response into
 * bannerEntity, hides the cover and passes the banner list to showBanners.
 * GiftPoolFragment.onViewClicked compares the cover text with the prompt string set here before it
 * reloads, so the two must stay in step.
 */
package com.cydanor.ui.giftpool;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.BannerEntity;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class BannerCallback extends HttpCallback<String> {
    final GiftPoolFragment fragment;

    BannerCallback(GiftPoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onResult(@Nullable String result, @Nullable Exception e) {
        super.onResult(result, e);
    }

    @Override
    protected void onResponse(com.lzy.okgo.request.base.Request response) {
        super.onResponse(response);
    }

    @Override
    protected void onFailure(@Nullable String result, @Nullable Exception e) {
        super.onFailure(result, e);
        // The view may have been unbound, or the fragment detached, while the request was in flight.
        if(fragment.rlCover ==null || !fragment.isAdded()){
            return;
        }
        fragment.tvTag.setText(fragment.getString(R.string.click_refresh));
        fragment.ivTag.setImageResource(R.mipmap.nonetwork);

        fragment.rlCover.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSuccess(String response, @Nullable String msg) {
        super.onSuccess(response, msg);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only code 200 changes anything; any other code leaves the cover and the current
            // banners as they are.
            if (jsonObject.getInt("code") == 200) {
                // The entity is kept on the fragment because onBannerItemClick looks up the
                // clicked item's type in it by banner position.
                fragment.bannerEntity = new Gson().fromJson(response, BannerEntity.class);
                if(fragment.rlCover ==null){
                    return;
                }
                fragment.rlCover.setVisibility(View.GONE);
                fragment.showBanners(fragment.bannerEntity.getData());
            }
        } catch (JSONException e) {
        }

    }
}
