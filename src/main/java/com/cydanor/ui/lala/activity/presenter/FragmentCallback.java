/*
 * Ends the loading state that SongPresenter.sendRequest starts with setLoading(true): each outcome
 * turns loading off first, then an error shows its message as a toast and a success calls onEmpty.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;

class FragmentCallback implements ContentStatusApi.ContentStatusListener {
    final SongPresenter presenter;

    FragmentCallback(SongPresenter songPresenter) {
        presenter = songPresenter;
    }

    @Override
    public void onError(@Nullable String msg) {
        presenter.view.setLoading(false);
        presenter.view.showToastOnUiThread(msg);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        presenter.view.setLoading(false);
        presenter.view.onEmpty();
    }
}
