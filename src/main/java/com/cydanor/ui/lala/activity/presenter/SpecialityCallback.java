/*
 * Handles LalaUploadPresenter.loadSpeciality: the account response is parsed into
 * LalaSpecialityBean and its data passed to showSpecialities, while a failure shows net_err and
 * calls onStart3. Both methods first read the presenter's weak view reference and do nothing once
 * it is cleared.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.AccountApi;
import com.cydanor.ui.lala.activity.view.LalaUploadView;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;

class SpecialityCallback implements AccountApi.AccountCallback {
    final LalaUploadPresenter presenter;

    SpecialityCallback(LalaUploadPresenter uploadPresenter) {
        presenter = uploadPresenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        LalaUploadView view = presenter.viewRef.get();
        if (view != null) {
            view.onProgress(R.string.net_err);
            view.onStart3();
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LalaUploadView view = presenter.viewRef.get();
        if (view != null) {
            LalaSpecialityBean bean = new Gson().fromJson(msg, LalaSpecialityBean.class);
            view.showSpecialities(bean.getData());
        }
    }
}
