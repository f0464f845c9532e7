/*
 * Reports the AvatarApi.updateBirthday result for ModifyPresenter.modifyField. On success, the
 * value stored in key goes to showSubtitle. Any other reply, and any network error, goes to
 * showNote as text.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.api.AvatarApi;
import com.cydanor.utils.ResponseUtils;

class ModifyFieldCallback implements AvatarApi.Callback2<String> {
    final ModifyPresenter owner;
    /**
     * The value that was submitted, kept so that it can be shown once the server accepts it.
     */
    final String key;

    ModifyFieldCallback(ModifyPresenter owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onError(@Nullable String response) {
        if (owner.view == null) return;
        // The raw error response is shown as it arrives, and it is marked nullable.
        owner.view.showNote(response);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view == null) return;
        if (ResponseUtils.isSuccess(response)) {
            owner.view.showSubtitle(key);
        } else {
            // There is no isHandledError branch here, so every reply that is not a success shows
            // its message.
            owner.view.showNote(ResponseUtils.getMessage(response));
        }
    }
}
