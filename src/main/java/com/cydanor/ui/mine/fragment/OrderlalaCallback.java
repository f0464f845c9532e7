/*
 * Applies HTTP replies for OrderlalaFragment's order list, which is paged by the fragment's start
 * offset. An error shows the cover as a retry state. A code-200 body becomes a LaOrderListBean,
 * and its data replaces the adapter's items at start 0 and is appended at any other offset. A null
 * view, bean or list ends the handling early, and a null adapter skips only the list update.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.entity.LaOrderListBean;
import com.cydanor.utils.http.HttpCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class OrderlalaCallback extends HttpCallback<String> {
  final OrderlalaFragment fragment;

  OrderlalaCallback(OrderlalaFragment fragment) {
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
    // A null rlCover means the views are gone, so neither an error nor a success reply touches the
    // UI.
    if (fragment.rlCover == null) {
      return;
    }
    fragment.tvTag.setText(fragment.getString(R.string.click_refresh));
    fragment.ivTag.setImageResource(R.mipmap.nonetwork);
    fragment.rlCover.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onSuccess(String s, @Nullable String response) {
    super.onSuccess(s, response);
    try {
      if (fragment.rlCover == null) {
        return;
      }
      JSONObject object = new JSONObject(s);
      int code = object.getInt("code");
      if(code==200){
        LaOrderListBean laOrderListBean = new Gson().fromJson(s, LaOrderListBean.class);
        if (laOrderListBean == null) {
          return;
        }
        // The cover is hidden before the data null check, so a 200 reply without data clears the
        // error state but leaves the list as it was.
        fragment.rlCover.setVisibility(View.GONE);
        List<LaOrderListBean.DataBean> orderLaLaList = laOrderListBean.getData();
        if (orderLaLaList == null) {
          return;
        }
        if (orderLaLaList.size() == 0 && fragment.start == 0) {
          fragment.ivShow.setVisibility(View.VISIBLE);
        } else {
          fragment.ivShow.setVisibility(View.GONE);
        }
        // If the adapter is null while start is 0, control falls to the else branch, and that
        // branch's own null check turns it into a no-op.
        if (fragment.start == 0&&fragment.adapter!=null) {
          fragment.adapter.replaceItems(laOrderListBean.getData());
        } else{
          if (fragment.adapter != null) {
            fragment.adapter.addItems(laOrderListBean.getData());
          }
        }
      }
    } catch (JSONException ignored) {
    }
  }
}
