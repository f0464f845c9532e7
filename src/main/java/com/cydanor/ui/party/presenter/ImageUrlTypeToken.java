package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpResult2;

/**
 * Same role as ResultTypeToken: preserves HttpResult2<String> for Gson.
 */
class ImageUrlTypeToken extends TypeToken<HttpResult2<String>> {
    final UploadImagesCallback owner;

    ImageUrlTypeToken(UploadImagesCallback uploadImagesCallback) {
        owner = uploadImagesCallback;
    }
}
