package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

/**
 * Party theme requests made from a room. Holds the listener type that the room's theme callbacks
 * implement.
 */
public class ThemePresenter {

    public interface ApiListener {

        void onSuccess(@Nullable String body);

        void onFailure(@Nullable String reason);
    }
}
