package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpResult2;

/**
 * Subclassing keeps the generic type HttpResult2<String> available at runtime, which Gson needs to
 * parse the wrapped value.
 */
class ResultTypeToken extends TypeToken<HttpResult2<String>> {
    final AuthorizedSubmitCallback owner;

    ResultTypeToken(AuthorizedSubmitCallback owner) {
        this.owner = owner;
    }
}
