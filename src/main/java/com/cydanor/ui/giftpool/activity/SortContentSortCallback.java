/*
 * Handles the category reply for SortContentActivity. On code 200 it parses GoodsSortEntity,
 * inserts an extra entry titled with the all string at index 0, and stores the result in
 * sortEntity. Bad JSON shows a network-error toast.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SortContentSortCallback extends HttpCallback<String> {
  final SortContentActivity activity;

  SortContentSortCallback(SortContentActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected void onError(@Nullable String response, @Nullable Exception error) {
    super.onError(response, error);
  }

  @Override
  protected void onStart(com.lzy.okgo.request.base.Request request) {
    super.onStart(request);
  }

  @Override
  protected void onSuccess(String response, @Nullable String message) {
    super.onSuccess(response, message);
    try {
      JSONObject json = new JSONObject(response);
      if (json.getInt("code") == 200) {
        GoodsSortEntity entity = new Gson().fromJson(response, GoodsSortEntity.class);
        // The leading entry takes activity.parentId as its pid. With three categories from the
        // server, the stored list has four entries and position 0 is this one.
        GoodsSortEntity.DataBean bean = new GoodsSortEntity.DataBean();
        bean.setPid(activity.parentId);
        bean.setId("");
        bean.setTitle(activity.getString(R.string.all));
        entity.getData().add(0, bean);
        activity.sortEntity = entity;
      }
    } catch (JSONException e) {
      ToastUtil.showShortToast(activity, R.string.net_err);
    }
  }
}
