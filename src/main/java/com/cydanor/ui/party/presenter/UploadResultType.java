package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpObjectResult;

/**
 * A TypeToken subclass lets Gson read HttpObjectResult<String> despite generic erasure.
 */
class UploadResultType extends TypeToken<HttpObjectResult<String>> {
    final GoodsImgUploadCallback presenter;

    UploadResultType(GoodsImgUploadCallback presenter) {
        this.presenter = presenter;

    }
}
