/*
 * Retrofit callback for the open-box history request. Both outcomes first dismiss the activity's
 * loading indicator, then either pass the inner list to showHistory or send a message to
 * showError.
 */
package com.cydanor.ui.home.activity;

import com.cydanor.entity.BindBoxDetailResponse;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenBoxHistoryCallback implements Callback<HttpObjectResult<BindBoxDetailResponse>> {
  final OpenBoxHistoryActivity activity;

  OpenBoxHistoryCallback(OpenBoxHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<HttpObjectResult<BindBoxDetailResponse>> call, Throwable t) {
    activity.dismissLoading();
    // A null throwable ends silently with no error shown.
    if (t == null) {
      return;
    }
    activity.showError(t.getMessage());
  }

  @Override
  public void onResponse(Call<HttpObjectResult<BindBoxDetailResponse>> call, Response<HttpObjectResult<BindBoxDetailResponse>> response) {
    activity.dismissLoading();
    // Skips any UI update once the activity's recycler view is null.
    if (response == null || activity.mRecyclerView == null) {
      return;
    }
    HttpObjectResult<BindBoxDetailResponse> body = response.body();
    if (body == null) {
      activity.showError(response.message());
      return;
    }
    // Only code 200 counts as success. For example, a body with code 500 shows body.getMsg()
    // instead.
    if (body.getCode() == 200) {
      BindBoxDetailResponse detail = body.getData();
      if (detail != null) {
        activity.showHistory(detail.getData());
      } else {
        activity.showError("");
      }
    } else {
      activity.showError(body.getMsg());
    }
  }
}
