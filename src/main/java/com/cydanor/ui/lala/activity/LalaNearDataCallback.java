/*
 * Handles the reply to a nearby-list request for LalaNearActivity. Success parses the body as
 * LalaNearBean. Depending on the activity's current page, the result either fills the adapter or
 * is added to it.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaNearBean;
import com.cydanor.utils.ToastUtil;

import java.util.Collection;
import java.util.List;

class LalaNearDataCallback implements HttpApi.ResultCallback {
    final LalaNearActivity activity;

    LalaNearDataCallback(LalaNearActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(@Nullable String msg) {
        // The dialog is dismissed and refreshLayout.finishRefresh() and finishLoadMore() run on both outcomes before
        // parsing, so the early return below still reaches them.
        activity.progressDialog.dismiss();

        ToastUtils.a(R.string.net_err);
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(@Nullable String data) {
        activity.progressDialog.dismiss();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        Gson gson = new Gson();
        List<LalaNearBean.DataBean> list = gson.fromJson(data, LalaNearBean.class).getData();
        // An empty or missing list only shows a "no more data" toast and leaves the adapter
        // unchanged, even on page 1.
        if (list == null || list.size() == 0) {
            ToastUtil.showToastAlways(activity, "没有更多数据了");
            return;
        }
        // The page is read from the activity when the reply arrives, not fixed when the request
        // was made. Page 1 is the first page here, while the list callbacks above use 0.
        if (activity.page == 1) {
            activity.adapter.setNewData(list);
        } else {
            activity.adapter.addData((Collection) list);
        }
    }
}
