package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpObjectResult;

/**
 * The subclass keeps the HttpObjectResult<String> type argument, which Gson needs despite erasure.
 */
class ResultTypeToken extends TypeToken<HttpObjectResult<String>> {
    final Object owner;

    ResultTypeToken(UploadImageCallback uploadImageCallback) {
        owner = uploadImageCallback;
    }

    ResultTypeToken(AuthorizedSubmitCallback owner) {
        this.owner = owner;
    }
}
