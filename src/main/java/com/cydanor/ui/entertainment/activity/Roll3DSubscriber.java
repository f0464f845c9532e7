/*
 * Advances the activity's 3D roll view by one step for each emitted tick.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class Roll3DSubscriber extends ObserverAdapter<Long> {
    final WatchLiveActivity activity;

    Roll3DSubscriber(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        activity.mRoll3DView.rollNext();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The handle is kept in a field as well as in the activity's shared set, so the activity
        // can reach this roll's subscription on its own.
        activity.imageLoader2 = d;
        activity.addDisposable(activity.imageLoader2);
    }
}
