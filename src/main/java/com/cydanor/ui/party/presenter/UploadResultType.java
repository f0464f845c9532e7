package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpResult2;

/**
 * A TypeToken subclass lets Gson read HttpResult2<String> despite generic erasure.
 */
class UploadResultType extends TypeToken<HttpResult2<String>> {
    final GoodsImgUploadCallback presenter;

    UploadResultType(GoodsImgUploadCallback presenter) {
        this.presenter = presenter;

    }
}
