/*
 * Rx observer that calls rollNext on LiveWatchActivity's mRoll3DView once per tick and ignores the
 * tick value.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class LiveWatchRollObserver extends ObserverAdapter<Long> {
    final LiveWatchActivity activity;

    LiveWatchRollObserver(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public void onNext(Long o) {
        this.activity.mRoll3DView.rollNext();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is kept in chatSubscription and also registered with addDisposable, so
        // that field refers to this stream.
        this.activity.chatSubscription = disposable;
        this.activity.addDisposable(this.activity.chatSubscription);
    }
}
