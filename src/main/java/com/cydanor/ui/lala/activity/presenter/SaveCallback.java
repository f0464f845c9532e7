package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Echoes the title and file path back to onPublish together with the server message and success
 * flag.
 */
class SaveCallback implements WonderfulApi.ResponseCallback {
    final VideoPublishPresenter presenter;
    final String title;
    final String filePath;

    SaveCallback(VideoPublishPresenter presenter, String title, String filePath) {
        this.presenter = presenter;
        this.title = title;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onStart4();
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view != null) {
            // onStart4 always runs first, whether the save succeeded or not.
            presenter.view.onStart4();

            presenter.view.onPublish(ResponseUtils.getMessage(data),
                    ResponseUtils.isSuccess(data), title, filePath);
        }
    }
}
