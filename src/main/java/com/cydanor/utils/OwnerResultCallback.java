/*
 * Implements ConnectApi.StringResultCallback for an Owner kept from construction; neither
 * onSuccess nor onError acts on its argument.
 */
package com.cydanor.utils;

import android.support.annotation.Nullable;

import com.cydanor.ui.entertainment.activity.api.ConnectApi;

class OwnerResultCallback implements ConnectApi.StringResultCallback {
    final Owner owner;

    OwnerResultCallback(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@Nullable String result) {

    }

    @Override
    public void onError(@Nullable String e) {

    }
}
