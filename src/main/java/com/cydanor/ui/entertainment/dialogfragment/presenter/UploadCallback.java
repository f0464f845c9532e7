/*
 * Reports the result of LiveApi.uploadLive to StartLivePresenter's view and keeps the type string
 * from the call. A failure whose reason mentions FileNotFoundException shows replay_cover, and
 * other failures show net_err; a successful reply shows its data, and any other reply shows its
 * message.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.entertainment.dialogfragment.api.LiveApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 上传封面、标题
 */
class UploadCallback implements LiveApi.LiveUploadListener {
    final StartLivePresenter presenter;
    final String type;

    UploadCallback(StartLivePresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onFailure(@Nullable String reason) {
        if (presenter.view != null) {
            // The exception class name is matched as a substring of the reason text.
            if (reason.contains("java.io.FileNotFoundException")) {
                presenter.view.showMessage(R.string.replay_cover);
            } else {
                presenter.view.showMessage(R.string.net_err);
            }
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view != null) {
            if (ResponseUtils.isSuccess(result)) {
                // Both branches call showResult(true, data), so type does not change the outcome
                // here.
                if (type.equals("1")) {
                    presenter.view.showResult(true, ResponseUtils.getData(result));
                } else {
                    presenter.view.showResult(true, ResponseUtils.getData(result));
                }
            } else {
                presenter.view.showResult(false, ResponseUtils.getMessage(result));
            }
        }
    }
}
