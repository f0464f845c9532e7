package com.cydanor.ui.home.fragment;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaNearBean;
import com.cydanor.utils.ToastUtil;

import java.util.List;

/**
 * Nearby list response handler for HomeBodyFragment.
 */
class NearResponseCallback implements HttpApi.ResultCallback {
    final HomeBodyFragment fragment;
    NearResponseCallback(HomeBodyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onFailure(@Nullable String message) {
        // The server message is ignored, and a fixed network-error toast is shown.
        ToastUtil.showShortToast(fragment.activity, R.string.net_err);
    }
    @Override
    public void onSuccess(@Nullable String t) {
        // Parse errors, and a null bean or adapter, end in the catch and are only logged.
        try {
            LalaNearBean bean = new Gson().fromJson(t, LalaNearBean.class);
            List<LalaNearBean.DataBean> list = bean.getData();
            fragment.nearAdapter.setNewData(list);
        } catch (Exception e) {
            Log.e(fragment.tag, e.getMessage());
        }
    }
}
