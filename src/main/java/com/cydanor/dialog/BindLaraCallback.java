/*
 * Handles the server reply to a bind request sent from the search result list. It shows the
 * returned message, and on code 200 it marks the tapped entry as bound and redraws the list.
 */
package com.cydanor.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.SearchLaraBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BindLaraCallback implements Callback<HttpResult> {
    final SearchLaraResultCallback outer;
    final SearchLaraBean bean;

    BindLaraCallback(SearchLaraResultCallback searchLaraResultCallback, SearchLaraBean laraBean) {
        outer = searchLaraResultCallback;
        bean = laraBean;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        // A null response or a null body returns early, with no toast and no status change.
        if (response == null) {
            return;
        }
        HttpResult result = response.body();
        if (result == null) {
            return;
        }
        // The server message is passed to ToastUtils.showShort whether or not the code is 200.
        ToastUtils.showShort(result.getMsg());
        // Status "1" is the value SearchLaraResultCallback checks, so the next tap on this row
        // sends an unbind request instead.
        if (result.getCode() == 200) {
            bean.setStatus("1");
            outer.listener.dialog.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable th) {
    }
}
