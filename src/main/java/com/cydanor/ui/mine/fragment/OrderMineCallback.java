/*
 * Applies HTTP replies for OrderMineFragment's order list, which is paged by the fragment's start
 * offset. A failure shows the cover in its retry state. A reply with code 200 is mapped to a
 * LaOrderListBean, hides the cover, and replaces or extends the adapter's items. Any other code,
 * or a body that won't parse, leaves the screen unchanged.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.entity.LaOrderListBean;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderMineCallback extends HttpCallback<String> {
  final OrderMineFragment fragment;

  OrderMineCallback(OrderMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected void onFinish(@Nullable String s, @Nullable Exception e) {
    super.onFinish(s, e);
  }

  @Override
  protected void onStart(Request request) {
    super.onStart(request);
  }

  @Override
  protected void onError(@Nullable String msg, @Nullable Exception e) {
    super.onError(msg,e);
    // Reuses the cover as an error state, with the click_refresh text and the no-network image.
    fragment.tvTag.setText(fragment.getString(R.string.click_refresh));
    fragment.ivTag.setImageResource(R.mipmap.nonetwork);
    fragment.rlCover.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onSuccess(String s, @Nullable String response) {
    super.onSuccess(s, response);
    try {
      JSONObject object = new JSONObject(s);
      int code = object.getInt("code");
      if (code == 200) {
        LaOrderListBean laOrderListBean = new Gson().fromJson(s, LaOrderListBean.class);
        // When ivShow is null the fragment's views are no longer bound, so this reply is dropped
        // before it touches any view.
        if (fragment.ivShow == null) {
          return;
        }
        fragment.rlCover.setVisibility(View.GONE);
        //图标显示
        if (fragment.start == 0 & laOrderListBean.getData().size() == 0) {
          fragment.ivShow.setVisibility(View.VISIBLE);
        } else {
          fragment.ivShow.setVisibility(View.GONE);
        }
        // A start of 0 (first load or pull-to-refresh) replaces the list; any other offset, such
        // as 10 after one load-more, appends to it.
        if (fragment.start == 0) {
          fragment.adapter.replaceItems(laOrderListBean.getData());
        } else {
          fragment.adapter.addItems(laOrderListBean.getData());
        }
      }
    } catch (JSONException ignored) {
    }
  }
}
