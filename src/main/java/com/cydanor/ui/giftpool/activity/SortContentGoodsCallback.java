/*
 * Fills SortContentActivity's goods list from the reply. On code 200 it parses GoodsListEntity,
 * hands its data to sortAdapter and shows ivShow only when the list is empty. A network failure or
 * an unreadable body shows the cover with a click-to-refresh text, and only the network path also
 * sets the no-network image.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.GoodsListEntity;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SortContentGoodsCallback extends HttpCallback {
  final SortContentActivity activity;

  SortContentGoodsCallback(SortContentActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected void onError(@Nullable String response, @Nullable Exception error) {
    handleFailure((String) response, error);
  }

  protected void handleFailure(@Nullable String response, @Nullable Exception error) {
    super.onError(response, error);
  }

  @Override
  protected void onSuccess(Object response, @Nullable String message) {
    parseGoodsList((String) response, message);
  }

  @Override
  protected void onStart(com.lzy.okgo.request.base.Request request) {
    super.onStart(request);
  }

  @Override
  protected void onNetworkFailure(@Nullable String response, @Nullable Exception error) {
    super.onNetworkFailure(response, error);
    activity.rlCover.setVisibility(View.VISIBLE);
    activity.tvTag.setText(activity.getString(R.string.click_refresh));
    activity.ivTag.setImageResource(R.mipmap.nonetwork);
    activity.rlCover.setVisibility(View.VISIBLE);
  }

  protected void parseGoodsList(String response, @Nullable String message) {
    super.onSuccess(response, message);
    // The cover is hidden before parsing, so a non-200 body leaves the old list
    // showing with no cover.
    activity.rlCover.setVisibility(View.GONE);
    try {
      JSONObject json = new JSONObject(response);
      // getInt throws JSONException when code is missing, which reaches the catch below.
      if (json.getInt("code") == 200) {
        GoodsListEntity entity = new Gson().fromJson(response, GoodsListEntity.class);
        activity.sortAdapter.setData(entity.getData());
        // An empty array, for example, leaves the adapter with no rows and shows ivShow. Any
        // non-empty list hides it again.
        if (entity.getData().size() == 0) {
          activity.ivShow.setVisibility(View.VISIBLE);
        } else {
          activity.ivShow.setVisibility(View.GONE);
        }
      }
    } catch (JSONException e) {
      // Only the text changes here, not ivTag, so the image keeps whatever was set before.
      activity.tvTag.setText(activity.getString(R.string.click_refresh));
      activity.rlCover.setVisibility(View.VISIBLE);
    }
  }
}
