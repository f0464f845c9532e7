package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpObjectResult;

/**
 * Same role as ResultTypeToken: preserves HttpObjectResult<String> for Gson.
 */
class ImageUrlTypeToken extends TypeToken<HttpObjectResult<String>> {
    final UploadImagesCallback owner;

    ImageUrlTypeToken(UploadImagesCallback uploadImagesCallback) {
        owner = uploadImagesCallback;
    }
}
