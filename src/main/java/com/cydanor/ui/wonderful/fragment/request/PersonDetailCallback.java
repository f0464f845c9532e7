/*
 * Parses a UserInfoApi reply into a WonderfulPersonEntity and shows its data on the
 * VideoRequestLoader's view. A rejected or malformed reply produces no view call, and only a
 * transport error reaches showError.
 */
package com.cydanor.ui.wonderful.fragment.request;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.WonderfulPersonEntity;
import com.cydanor.ui.wonderful.fragment.api.UserInfoApi.UserInfoListener;
import com.cydanor.utils.ResponseUtils;

class PersonDetailCallback implements UserInfoListener {

    final VideoRequestLoader loader;

    PersonDetailCallback(VideoRequestLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(@Nullable String json) {
        // The try covers parsing and the getData call, so a broken body or a null entity ends
        // quietly.
        try {
            // The success check runs before the view check, so a rejected reply shows nothing, not
            // even an error.
            if (!ResponseUtils.isSuccess(json)) {
                return;
            }

            if (null == loader.view) {
                return;
            }

            WonderfulPersonEntity entity = new Gson().fromJson(json, WonderfulPersonEntity.class);
            loader.view.showPerson(entity.getData());
        } catch (Exception e) {
            // malformed responses are ignored
        }
    }


    @Override
    public void onError(@Nullable String message) {
        if (null != loader.view) {
            loader.view.showError(R.string.net_err);
        }
    }
}
