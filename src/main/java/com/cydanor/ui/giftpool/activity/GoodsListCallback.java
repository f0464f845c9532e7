/*
 * Handles the goods-list reply: it ends the pull-to-refresh animation, fills the activity's grid
 * adapter with the full list and shows up to five item titles in the info marquee. The body is
 * read twice, once as a JSONObject to check "code" and once with Gson into GoodsListEntity.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsListEntity;
import com.cydanor.utils.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsListCallback extends HttpCallback<String> {
    final GiftPoolActivity activity;

    GoodsListCallback(GiftPoolActivity giftPoolActivity) {
        activity = giftPoolActivity;
    }

    @Override
    protected void onAfter(@Nullable String body, @Nullable Exception e) {
        super.onAfter(body, e);
    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    @Override
    protected void onError(int i, @Nullable Exception e) {
        super.onError(i, e);
    }

    @Override
    protected void onSuccess(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        // The refresh ends before parsing, so the animation stops even when the code is not 200 or
        // the body fails to parse; the null check covers a reply that arrives after unbind.
        if (activity.refreshLayout != null) {
            activity.refreshLayout.finishRefresh();
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.getInt("code") == 200) {
                GoodsListEntity entity = new Gson().fromJson(body, GoodsListEntity.class);
                List<GoodsListEntity.DataBean> data = entity.getData();
                activity.storeAdapter.setData(data);
                List<String> infos = new ArrayList<>();
                // At most five titles: 12 items give 5 and 3 items give 3.
                int size = data.size() > 5 ? 5 : data.size();
                for (int i = 0; i < size; i++) {
                    String title = entity.getData().get(i).getTitle();
                    infos.add(title);
                }
                activity.infoMarqueeView.startWithList(infos);
                // The click listener gets the same list, so marquee positions line up with the
                // first entries of data.
                activity.infoMarqueeView.setOnItemClickListener(new GoodsMarqueeClickListener(this,data));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
