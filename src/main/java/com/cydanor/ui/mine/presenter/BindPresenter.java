/*
 * Calls hideLoading and sends the bind fields to UploadApi.submitTextWithImage, with a
 * BindCallback that reports to the same StringView. A null view sends nothing.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.UploadApi;
import com.cydanor.ui.mine.view.StringView;

public class BindPresenter {
    final StringView view;

    public BindPresenter(StringView view) {
        this.view = view;
    }

    public void bind(String uid, String token, String type, String num) {
        if (view == null) return;
        view.hideLoading();
        UploadApi.submitTextWithImage(uid, token, type, num, new BindCallback(this));
    }
}
