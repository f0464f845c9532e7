/*
 * Subscribes to a Long stream and advances the activity's mRoll3DView by one on every emitted
 * value; the value itself is ignored.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class GuanYingCountdownSubscriber extends ObserverAdapter<Long> {
    final GuanYingWatchLiveActivity guanYingWatchLiveActivity;

    GuanYingCountdownSubscriber(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.guanYingWatchLiveActivity=guanYingWatchLiveActivity;
    }

    @Override
    public void onNext(Long count) {
        guanYingWatchLiveActivity.mRoll3DView.rollNext();
    }

    /**
     * The Disposable is kept in giftDisposable and also registered through addDisposable, so the
     * activity can cancel the stream directly or along with its other subscriptions.
     */
    @Override
    public void onSubscribe(Disposable d) {
        guanYingWatchLiveActivity.giftDisposable = d;
        guanYingWatchLiveActivity.addDisposable(guanYingWatchLiveActivity.giftDisposable);
    }
}
