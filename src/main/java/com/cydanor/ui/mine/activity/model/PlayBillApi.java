package com.cydanor.ui.mine.activity.model;

import android.support.annotation.Nullable;

/**
 * Playbill requests made from a room. Holds the listener type that the room's playbill callback
 * implements.
 */
public class PlayBillApi {

    public interface ApiListener {

        void onSuccess(@Nullable String body);

        void onFailure(@Nullable String reason);
    }
}
