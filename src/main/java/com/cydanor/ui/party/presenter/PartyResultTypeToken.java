package com.cydanor.ui.party.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.HttpObjectResult;

/**
 * Subclassing keeps the generic type HttpObjectResult<String> available at runtime for Gson.
 */
class PartyResultTypeToken extends TypeToken<HttpObjectResult<String>> {
    final ImageUploadCallback owner;

    PartyResultTypeToken(ImageUploadCallback owner) {
        this.owner = owner;
    }
}
