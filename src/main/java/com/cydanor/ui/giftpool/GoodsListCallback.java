/*
 * Handles the goods-list request from GiftPoolFragment.loadInfoGoods. Every success response first
 * ends the pull-to-refresh animation. When "code" is 200 it parses the body with Gson and hands
 * the whole list to the grid adapter. It then starts the goods marquee with at most the first five
 * titles and routes taps to GoodsClickListener with the full list.
 */
package com.cydanor.ui.giftpool;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsListEntity;
import com.cydanor.utils.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsListCallback extends HttpCallback<String> {
  final GiftPoolFragment fragment;

  GoodsListCallback(GiftPoolFragment fragment) {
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
  protected void onErrorCode(int code, @Nullable Exception e) {
    super.onErrorCode(code, e);
  }

  @Override
  protected void onSuccess(String response, @Nullable String msg) {
    super.onSuccess(response, msg);
    // The animation is ended before parsing, so it stops even when the code is not 200 or the JSON
    // cannot be parsed.
    if (fragment.refreshLayout != null) {
      fragment.refreshLayout.finishRefresh();
    }
    try {
      JSONObject jsonObject = new JSONObject(response);
      int code = jsonObject.getInt("code");
      if (code == 200) {
        GoodsListEntity goodsListEntity = new Gson().fromJson(response, GoodsListEntity.class);

        List<GoodsListEntity.DataBean> data = goodsListEntity.getData();
        fragment.storeAdapter.setData(data);
        ArrayList<String> arrayList = new ArrayList<>();
        int end;
        // The marquee is capped at five titles: 8 goods give 5 titles, 3 goods give 3, and an
        // empty list starts an empty marquee.
        end = data.size()<=5?data.size():5;
        for (int i = 0; i < end; i++) {
          arrayList.add(goodsListEntity.getData().get(i).getTitle());
        }
        fragment.infoMarqueeView.startWithList(arrayList);
        fragment.infoMarqueeView.setOnItemClickListener(new GoodsClickListener(this, data));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }
}
