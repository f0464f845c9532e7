package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpResult2;

/**
 * The subclass keeps the HttpResult2<String> type argument, which Gson needs despite erasure.
 */
class ResultTypeToken extends TypeToken<HttpResult2<String>> {
    final Object owner;

    ResultTypeToken(UploadImageCallback uploadImageCallback) {
        owner = uploadImageCallback;
    }

    ResultTypeToken(AuthorizedSubmitCallback owner) {
        this.owner = owner;
    }
}
