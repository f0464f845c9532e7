/*
 * Handles the reply to PublishPresenterImpl.publishPicture. When the view exists, both handlers
 * call onStart5 first. Failures then report net_err. Replies go to onSubmit with the server
 * message, a success flag, the stored type, a local path and the URL taken from the reply.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;
import com.cydanor.utils.ResponseUtils;

import java.util.List;

class PublishMediaCallback implements WonderfulApi.ResponseCallback {
    final PublishPresenterImpl presenter;
    final String type;
    final List mediaList;

    PublishMediaCallback(PublishPresenterImpl presenter, String type, List mediaList) {
        this.presenter = presenter;
        this.type = type;
        this.mediaList = mediaList;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onStart5();
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view != null) {
            presenter.view.onStart5();

            if (ResponseUtils.isSuccess(data)) {
                // When type equals "1", no local path is sent. Any other value sends the path of
                // the first LocalMedia in mediaList, so that list must hold at least one
                // LocalMedia.
                if ("1".equals(type)) {
                    presenter.view.onSubmit(ResponseUtils.getMessage(data), true, type, "", ResponseUtils.getUrl(data));
                } else {
                    presenter.view.onSubmit(ResponseUtils.getMessage(data), true, type, ((LocalMedia) mediaList.get(0)).getPath(), ResponseUtils.getUrl(data));
                }
            } else {
                // An unsuccessful reply sends empty strings for both the path and the URL.
                presenter.view.onSubmit(ResponseUtils.getMessage(data), false,type, "", "");
            }
        }
    }
}
