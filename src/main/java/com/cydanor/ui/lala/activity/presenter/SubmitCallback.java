/*
 * Ends a publish started by LalaUploadPresenter.publish: either outcome calls onStart3 and shows a
 * toast, a failure with the raw message and a success with the server message taken by
 * ResponseUtils.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.lala.activity.view.LalaUploadView;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Reports the publish result to the upload view that LalaUploadPresenter holds weakly. If that view has
 * already been collected, the result is dropped.
 */
class SubmitCallback implements WonderfulApi.Callback {
    final LalaUploadPresenter presenter;

    SubmitCallback(LalaUploadPresenter uploadPresenter) {
        presenter = uploadPresenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        LalaUploadView view = presenter.viewRef.get();
        if (view != null) {
            view.onStart3();
            view.showToastOnUiThread(msg);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        // The raw response is logged before the view check, so it is logged even when the view is
        // gone.
        LogUtils.a("getIsSm confirmedIn onSuccess msg : " + msg);
        LalaUploadView view = presenter.viewRef.get();
        if (view != null) {
            view.onStart3();
            view.showToastOnUiThread(ResponseUtils.getMessage(msg));
            // Only a response that ResponseUtils judges successful clears the form; a rejected one
            // keeps the input for another try.
            if (ResponseUtils.isSuccess(msg)) {
                view.clearContent();
            }
        }

    }
}
