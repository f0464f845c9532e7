/*
 * Wraps the caller's callback for SongPresenter.saveSong: a failure shows its message as a toast
 * and a success is passed straight through, with a null wrapped callback skipped.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.lala.activity.model.LalaModel;

class ForwardingCallback implements LalaModel.AppointmentOrderCallback {
    final LalaModel.AppointmentOrderCallback callback;
    final SongPresenter presenter;

    ForwardingCallback(SongPresenter songPresenter, LalaModel.AppointmentOrderCallback callback) {
        presenter = songPresenter;
        this.callback = callback;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.showToastOnUiThread(msg);

            // The failure is forwarded only while the presenter's view is non-null, since the
            // forward sits inside the view check, whereas success is forwarded regardless.
            if (callback != null) {
                callback.onFailure(msg);
            }
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (callback != null) {
            callback.onSuccess(msg);
        }
    }
}
