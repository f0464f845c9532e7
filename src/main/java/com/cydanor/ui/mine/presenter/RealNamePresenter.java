/*
 * Checks the real-name form and, when every field passes, shows progress and uploads it with
 * IdentityApi; RealNameCallback later hides that progress. The checks run in order and stop at the
 * first failure, showing a single error string.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.IdentityApi;
import com.cydanor.ui.mine.view.ProgressView;
import com.cydanor.utils.IdCardUtils;

public class RealNamePresenter {
    final ProgressView view;

    public RealNamePresenter(ProgressView view) {
        this.view = view;
    }

    public void submitRealName(String userId, String token, String name, String idCard, String frontImg, String backImg) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            view.showError(R.string.input_real_name);
            return;
        }
        // An empty ID number and one that IdCardUtils rejects both show the same input_id_card
        // message.
        if (TextUtils.isEmpty(idCard)) {
            view.showError(R.string.input_id_card);
            return;
        }
        if (!IdCardUtils.isValidIdCard(idCard)) {
            view.showError(R.string.input_id_card);
            return;
        }
        if (TextUtils.isEmpty(frontImg)) {
            view.showError(R.string.please_upload1);
            return;
        }
        if (TextUtils.isEmpty(backImg)) {
            view.showError(R.string.please_upload2);
            return;
        }
        // Progress is shown only after all five checks pass, so a validation error never leaves it
        // open.
        view.showProgress(R.string.commiting);
        IdentityApi.uploadIdentityCard(userId, token, name, idCard, frontImg, backImg, new RealNameCallback(this));
    }

}
