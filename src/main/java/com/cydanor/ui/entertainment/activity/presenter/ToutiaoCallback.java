/*
 * Handles the category headline reply for ToutiaoManager. A successful body is parsed into
 * ToutiaoEntity and its data shown. An unsuccessful body or an error shows nothing.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.ToutiaoEntity;
import com.cydanor.ui.home.fragment.request.CategoryApi;
import com.cydanor.utils.ResponseUtils;

class ToutiaoCallback implements CategoryApi.CategoryResultCallback<String> {
    final ToutiaoManager owner;

    ToutiaoCallback(ToutiaoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@Nullable String error) {
        com.cydanor.ui.home.fragment.callback.ToutiaoCallback view = owner.view;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view == null) {
            return;
        }
        // An unsuccessful body has no else branch, so the view is not told about it.
        if (ResponseUtils.isSuccess(response)) {
            ToutiaoEntity entity = new Gson().fromJson(response, ToutiaoEntity.class);
            owner.view.showToutiao(entity.getData());
        }
    }
}
