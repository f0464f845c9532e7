/*
 * Retrofit callback for an image-deletion request that only logs: a failure logs the exception,
 * and any response logs its body, which Retrofit leaves null for unsuccessful status codes.
 * Nothing is passed back to the AlbumItemListener it holds.
 */
package com.cydanor.ui.mine.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteImageCallback implements Callback<HttpResult> {
  final AlbumItemListener activity;

  DeleteImageCallback(AlbumItemListener activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<HttpResult> call, Throwable e) {
    LogUtils.a("AlbumActivity delMemberImg onFailure : " + e);
  }

  @Override
  public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
    LogUtils.a("AlbumActivity delMemberImg response : " + response.body());
  }
}
