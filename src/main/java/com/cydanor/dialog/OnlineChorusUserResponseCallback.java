/*
 * Handles the reply to a page request for the online chorus user list, filling or extending the
 * dialog's adapter and keeping its pageIndex and hasMore paging state consistent. The scroll
 * listener raises pageIndex before requesting, so most paths that bring no new items step it back
 * and the same page is asked for again.
 */
package com.cydanor.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.HttpObjectResult;
import com.cydanor.entity.OnlineChorusResponse;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OnlineChorusUserResponseCallback implements Callback<HttpObjectResult<OnlineChorusResponse>> {
    final OnlineChorusUserDialog dialog;

    OnlineChorusUserResponseCallback(OnlineChorusUserDialog onlineChorusUserDialog) {
        this.dialog = onlineChorusUserDialog;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<OnlineChorusResponse>> call, Response<HttpObjectResult<OnlineChorusResponse>> response) {
        // A null mRecyclerView skips all handling, including the pageIndex rollback the other
        // branches do.
        if (this.dialog.mRecyclerView != null) {
            if (response.body() == null) {
                // A missing body counts as a failed load: pageIndex 3 drops back to 2, so the next
                // scroll asks for page 3 again.
                this.dialog.pageIndex--;
                return;
            }
            // An OK reply without a non-empty list ends paging; page 1 clears the list, later
            // pages step pageIndex back.
            if (response.body().getCode() == 200 && (response.body().getData() == null || response.body().getData().getList() == null || response.body().getData().getList().isEmpty())) {
                this.dialog.hasMore = false;
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "没有更多数据了");
                if (this.dialog.pageIndex == 1) {
                    dialog.adapter.replaceItems(new ArrayList<>());
                    dialog.adapter.notifyDataSetChanged();
                } else {
                    this.dialog.pageIndex--;
                }
                return;
            }

            HttpObjectResult<OnlineChorusResponse> result = response.body();
            if (result.getCode() == 200) {
                // Page 1, as after a new search, replaces the items and scrolls to the top; later
                // pages are appended.
                if (this.dialog.pageIndex == 1) {
                    dialog.adapter.replaceItems(result.getData().getList());
                    dialog.mRecyclerView.scrollToPosition(0);
                } else {
                    dialog.adapter.addItems(result.getData().getList());
                }
                dialog.adapter.notifyDataSetChanged();
            } else {
                // A non-200 code shows the server message and rolls back pageIndex but leaves
                // hasMore set, so paging can be retried.
                ToastUtils.showShort(result.getMsg());
                this.dialog.pageIndex--;
            }
        }
    }

    @Override
    public void onFailure(Call<HttpObjectResult<OnlineChorusResponse>> call, Throwable th) {
        // Also undoes the increment, and unlike onResponse it does so even when mRecyclerView is
        // null.
        this.dialog.pageIndex--;
    }
}
