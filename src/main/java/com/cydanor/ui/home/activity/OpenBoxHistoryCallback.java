package com.cydanor.ui.home.activity;

import com.cydanor.entity.BindBoxDetailResponse;
import com.cydanor.entity.HttpResult2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loading is dismissed first on every outcome, so the indicator never stays up.
 */
class OpenBoxHistoryCallback implements Callback<HttpResult2<BindBoxDetailResponse>> {
  final OpenBoxHistoryActivity activity;

  OpenBoxHistoryCallback(OpenBoxHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<HttpResult2<BindBoxDetailResponse>> call, Throwable t) {
    activity.dismissLoading();
    if (t == null) {
      return;
    }
    activity.showError(t.getMessage());
  }

  @Override
  public void onResponse(Call<HttpResult2<BindBoxDetailResponse>> call, Response<HttpResult2<BindBoxDetailResponse>> response) {
    activity.dismissLoading();
    // The result is dropped if the response is null or the activity's recycler view is no longer
    // set.
    if (response == null || activity.mRecyclerView == null) {
      return;
    }
    HttpResult2<BindBoxDetailResponse> body = response.body();
    if (body == null) {
      activity.showError(response.message());
      return;
    }
    // Only code 200 counts as success. Other codes show the server's message, and a missing data
    // object shows an empty error.
    if (body.getCode() == 200) {
      BindBoxDetailResponse response2 = body.getData();
      if (response2 != null) {
        activity.showHistory(response2.getData());
      } else {
        activity.showError("");
      }
    } else {
      activity.showError(body.getMsg());
    }
  }
}
