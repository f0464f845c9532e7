/*
 * Turns the HTTP reply for WorkOrderListFragment into a WorkSaleBean list for its adapter and logs
 * finish, error and success under the fragment's tag. There is no paging, so a parsed reply
 * replaces the adapter's whole data through refreshData. An empty or missing list shows the
 * empty-state image. Errors are only logged, so the screen keeps whatever it showed before.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lzy.okgo.request.base.Request;
import com.cydanor.entity.WorkSaleBean;
import com.cydanor.entity.WorkSaleResponse;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

class WorkOrderListCallback extends HttpCallback<String> {
  final WorkOrderListFragment fragment;

  WorkOrderListCallback(WorkOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected void onFinish(@Nullable String s, @Nullable Exception e) {
    super.onFinish(s, e);
    Log.i("WorkOrderListFragment", "onFinish s :  " + s + "  Exception ： " + e);
  }

  @Override
  protected void onStart(Request request) {
    super.onStart(request);
  }

  @Override
  protected void onError(@Nullable String msg, @Nullable Exception e) {
    super.onError(msg,e);
    Log.i("WorkOrderListFragment", "onFailure msg :  " + msg + "  Exception ： " + e);
  }

  @Override
  protected void onSuccess(String s, @Nullable String response) {
    super.onSuccess(s, response);
    Log.i("WorkOrderListFragment", "onSuccess s :  " + s + "  response ： " + response);
    // Returns early when rv is null because the views are unbound; an empty body or a failed parse
    // also leaves the screen unchanged.
    if (fragment.rv == null) {
      return;
    }
    if (TextUtils.isEmpty(s)) {
      return;
    }
    WorkSaleResponse workSaleResponse = UnescapedGsonUtils.fromJson(s, WorkSaleResponse.class);
    if (workSaleResponse == null) {
      return;
    }
    List<WorkSaleBean> workSaleBeans = workSaleResponse.getData();
    // Missing or empty data clears the list and shows the empty-state image.
    if (workSaleBeans == null || workSaleBeans.isEmpty()) {
      fragment.ivShow.setVisibility(View.VISIBLE);
      if (fragment.adapter != null) {
        // Handing refreshData an empty list, not null, clears the rows that were shown before.
        fragment.adapter.refreshData(new ArrayList<WorkSaleBean>());
      }
      return;
    }
    fragment.ivShow.setVisibility(View.GONE);
    // Non-empty data hides the empty-state image even when the adapter is null, and only the
    // refresh itself is skipped.
    if(fragment.adapter!=null){
      fragment.adapter.refreshData(workSaleBeans);
    }
  }
}
