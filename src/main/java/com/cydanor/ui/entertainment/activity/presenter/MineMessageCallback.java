package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.activity.presenter.ThemePresenter;
import com.cydanor.utils.ResponseUtils;

class MineMessageCallback implements ThemePresenter.ApiListener {
    final EntertainmentPresenter presenter;

    MineMessageCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.showError(error);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // Every reply shows the server's message text as a tip, whether it marks success or not.
        // No data is parsed.
        if (presenter.view == null) return;
        String errorMsg = ResponseUtils.getErrorMsg(result);
        presenter.view.showTip(errorMsg);
    }
}
