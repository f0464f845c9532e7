package com.cydanor.ui.wonderful.activity.a;

import android.support.annotation.Nullable;

/**
 * Result listeners of the upload and publish requests: the raw reply on success, the message on
 * failure.
 */
public class WonderfulApi {

    public interface WonderfulCallback {
        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String response);
    }

    public interface ResponseCallback extends WonderfulCallback {
    }

    public interface Callback extends WonderfulCallback {
    }
}
