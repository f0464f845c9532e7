/*
 * Handles the nearby-list reply for LalaNearFragment. Both outcomes first end the refresh and
 * load-more animations on the fragment's refresh layout. Failure then shows the network error
 * string. Success parses the body with Gson into LalaNearBean and fills the fragment's adapter.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaNearBean;
import com.cydanor.utils.ToastUtil;

import java.util.Collection;
import java.util.List;

class LalaNearRequestCallback implements HttpApi.ResultCallback {
    final LalaNearFragment fragment;

    LalaNearRequestCallback(LalaNearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@Nullable String errMsg) {
        ToastUtils.a(R.string.net_err);
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // The animations are stopped before any check, so they also end when the page turns out to
        // be empty.
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        LalaNearBean lalaNearBean = new Gson().fromJson(response, LalaNearBean.class);
        List<LalaNearBean.DataBean> data = lalaNearBean.getData();
        // Null or empty data only shows a toast, so rows already in the list stay as they are.
        if (data == null || data.size() == 0) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "没有更多数据了");
            return;
        }
        // Page 1 replaces the list. Later pages cast to Collection to append through the
        // Collection overload. pageIndex is not changed here.
        if (fragment.pageIndex == 1) {
            fragment.mAdapter.setNewData(data);
        } else {
            fragment.mAdapter.addData((Collection) data);
        }
    }
}
