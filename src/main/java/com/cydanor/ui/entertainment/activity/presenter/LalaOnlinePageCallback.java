/*
 * Shows the online list on the entertainment view: a failure shows net_err, and a success parses
 * the body into LalaOnlineBean, shows its data and then a refresh-succeeded toast.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.ui.api.HttpApi;

class LalaOnlinePageCallback implements HttpApi.ResultCallback {

    final EntertainmentPresenter presenter;

    LalaOnlinePageCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorMsg) {
        presenter.view.onCode3(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // The body is parsed without a success check, so any reply that reaches onSuccess is
        // treated as a good list.
        LalaOnlineBean bean = new Gson().fromJson(result, LalaOnlineBean.class);
        presenter.view.showLalaOnline(bean.getData());
        // The toast comes after the list is shown.
        presenter.view.showToastOnUiThread("刷新成功");
    }
}
