package com.cydanor.ui.home.fragment;

import android.text.TextUtils;
import android.view.View;

import com.cydanor.entity.BoxDetail;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the box detail into ChaiMangHeFragment.
 */
class BoxDetailCallback implements Callback<HttpObjectResult<BoxDetail>> {
    final ChaiMangHeFragment fragment;

    BoxDetailCallback(ChaiMangHeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BoxDetail>> call, Throwable t) {
        // hideLoading runs first in every path. A null throwable or a missing title view only hides loading.
        fragment.hideLoading();
        if (t == null || fragment.mTitle == null) return;
        fragment.showError(t.getMessage());
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BoxDetail>> call, Response<HttpObjectResult<BoxDetail>> response) {
        fragment.hideLoading();
        // A missing title view means the view is gone, so nothing is shown.
        if (fragment.mTitle == null) return;
        if (response == null) {
            fragment.showError("");
            return;
        }
        HttpObjectResult<BoxDetail> body = response.body();
        if (body == null) {
            fragment.showError(response.message());
            return;
        }
        // Only code 200 counts as success. Any other code shows the server's message.
        if (body.getCode() == 200) {
            fragment.boxDetail = body.getData();
            // Success with no data, or with empty content, is shown as an error with empty text.
            if (fragment.boxDetail == null) {
                fragment.showError("");
                return;
            }
            if (TextUtils.isEmpty(fragment.boxDetail.getContent())) {
                fragment.showError("");
            } else {
                fragment.mTitle.setText("奖品池：" + fragment.boxDetail.getContent());
                fragment.mIntroduce.setText("说明:" + fragment.boxDetail.getRemark());
                // The no-data layout is swapped for the content layout only here.
                fragment.mNoDataRelativeLayout.setVisibility(View.GONE);
                fragment.mHaveDataAllLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.showError(body.getMsg());
        }
    }
}
