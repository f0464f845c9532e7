/*
 * Requests the sound list through PagedListApi.fetchList and answers the SoundView through a new
 * SoundCallback.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import com.cydanor.ui.entertainment.dialogfragment.api.PagedListApi;
import com.cydanor.ui.entertainment.dialogfragment.view.SoundView;

public class SoundPresenter {
    final SoundView view;

    public SoundPresenter(SoundView view) {
        this.view = view;
    }

    public void loadSounds(String token, String userId) {
        if (view == null)
            return;
        // The third argument is a fixed literal; only token and userId vary.
        PagedListApi.fetchList(token, userId, "16", new SoundCallback(this));
    }
}
