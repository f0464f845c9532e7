/*
 * Handles the response to GiftPoolFragment's goods-sort request. Errors go from onError through
 * onSuccessString to the base HttpCallback.onError. Successes go through parseGoodsSort, which
 * first runs the base success handling. It then reads the body's JSON "code", and on 200 maps the
 * body with Gson into a GoodsSortEntity whose data is passed to fragment.setupSortPages.
 */
package com.cydanor.ui.giftpool;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsSortCallback extends HttpCallback {
    final GiftPoolFragment fragment;

    GoodsSortCallback(GiftPoolFragment fragment) {
        this.fragment = fragment;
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
        // The result must be the String body; any other type fails this cast with a
        // ClassCastException.
        parseGoodsSort((String) result,errorMsg);
    }

    protected void onSuccessString(@Nullable String result, @Nullable Exception e) {
        super.onError(result, e);
    }

    @Override
    protected void onNetworkError(@Nullable String result, @Nullable Exception e) {
        super.onNetworkError(result, e);

    }

    protected void parseGoodsSort(String result, @Nullable String errorMsg){
        super.onSuccess(result, errorMsg);
        try {
            // A body that is not JSON, or that lacks an integer "code", throws JSONException and
            // is dropped. Any code other than 200 leaves the fragment unchanged.
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code")==200){
                GoodsSortEntity goodsSortEntity = new Gson().fromJson(result, GoodsSortEntity.class);
                fragment.setupSortPages(goodsSortEntity.getData());
            }
        } catch (JSONException e) {
            // malformed responses are ignored
        }
    }

}
