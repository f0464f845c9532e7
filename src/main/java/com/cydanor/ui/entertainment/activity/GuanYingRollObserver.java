/*
 * Rx observer that calls rollNext on the activity's mRoll3DView once per emitted tick and ignores
 * the tick value.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class GuanYingRollObserver extends ObserverAdapter<Long> {
    final GuanYingWatchLiveActivity activity;

    GuanYingRollObserver(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onNext(Long o) {
        this.activity.mRoll3DView.rollNext();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is stored in musicListener before it is registered with addDisposable,
        // so that field refers to this stream.
        this.activity.musicListener = disposable;
        this.activity.addDisposable(this.activity.musicListener);
    }
}
