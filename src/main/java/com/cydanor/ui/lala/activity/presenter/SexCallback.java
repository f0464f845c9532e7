/*
 * Handles LalaUploadPresenter.loadSex: the response is parsed into SexBean and its sex value goes
 * to showTitle, while a failure shows net_err and calls onStart3.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.SexBean;
import com.cydanor.ui.lala.activity.model.LaraApi;
import com.cydanor.ui.lala.activity.view.LalaUploadView;

class SexCallback implements LaraApi.LaraCallback {
    final LalaUploadPresenter presenter;

    SexCallback(LalaUploadPresenter uploadPresenter) {
        presenter = uploadPresenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        // The weak reference is read on each call, so a collected view makes the result a no-op.
        LalaUploadView view = presenter.viewRef.get();
        if (view != null) {
            view.onProgress(R.string.net_err);
            view.onStart3();
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LalaUploadView view = presenter.viewRef.get();
        if (view == null) {
            return;
        }
        SexBean bean = new Gson().fromJson(msg, SexBean.class);
        // The sex string is passed to showTitle as it came; no mapping happens here.
        String sex = bean.getData().getSex();
        view.showTitle(sex);
    }
}
