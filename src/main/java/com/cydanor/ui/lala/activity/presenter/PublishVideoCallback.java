/*
 * Handles the reply to PublishPresenterImpl.publishVideo. When the view exists, onStart5 runs
 * first. Failures then show net_err; replies go to onSubmit with the message, a success flag, the
 * stored type, a local path and the URL from the reply.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;
import com.cydanor.utils.ResponseUtils;

import java.util.List;

class PublishVideoCallback implements WonderfulApi.ResponseCallback {
    final PublishPresenterImpl presenter;
    final String type;
    final List mediaList;

    PublishVideoCallback(PublishPresenterImpl presenter, String type, List mediaList) {
        this.presenter = presenter;
        this.type = type;
        this.mediaList = mediaList;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.onStart5();
            presenter.view.onProgress(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if(presenter.view != null){
            presenter.view.onStart5();
            if (ResponseUtils.isSuccess(data)) {
                // type.equals throws if type is null, so type must be set. "1" sends no local
                // path; any other value sends the first LocalMedia path, which needs a non-empty
                // mediaList.
                if(type.equals("1")){
                    presenter.view.onSubmit(ResponseUtils.getMessage(data), true,type, "",ResponseUtils.getUrl(data));
                }else {
                    presenter.view.onSubmit(ResponseUtils.getMessage(data), true,type,((LocalMedia) mediaList.get(0)).getPath(),ResponseUtils.getUrl(data));
                }
            } else {
                // An unsuccessful reply sends empty strings for both the path and the URL.
                presenter.view.onSubmit(ResponseUtils.getMessage(data), false,type, "","");
            }
        }
    }
}
