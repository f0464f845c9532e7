package com.cydanor.ui.entertainment.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

/**
 * Drives mRoll3DView from a Long stream. Each emitted value, whatever its number, calls
 * mRoll3DView.rollNext().
 */
class WatchLiveRollSubscriber extends ObserverAdapter<Long> {
    final WatchLiveActivity activity;

    WatchLiveRollSubscriber(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        activity.mRoll3DView.rollNext();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is kept in avatarLoader and passed to addDisposable, so the activity
        // can dispose it.
        activity.avatarLoader = disposable;
        activity.addDisposable(activity.avatarLoader);
    }
}
