package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpResult2;

/**
 * Subclassing keeps the generic type HttpResult2<String> available at runtime for Gson.
 */
class PartyResultTypeToken extends TypeToken<HttpResult2<String>> {
    final ImageUploadCallback owner;

    PartyResultTypeToken(ImageUploadCallback owner) {
        this.owner = owner;
    }
}
