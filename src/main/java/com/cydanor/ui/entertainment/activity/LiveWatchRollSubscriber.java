/*
 * Observer for a Long stream. Each emitted value advances mRoll3DView by one item, and the
 * subscription handle is kept in the activity.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class LiveWatchRollSubscriber extends ObserverAdapter<Long> {
    final LiveWatchActivity activity;

    LiveWatchRollSubscriber(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Storing the Disposable in disposableThree and registering it through addDisposable lets
        // the activity stop the stream.
        this.activity.disposableThree = disposable;
        this.activity.addDisposable(this.activity.disposableThree);
    }

    @Override
    public void onNext(Long l) {
        this.activity.mRoll3DView.rollNext();
    }
}
