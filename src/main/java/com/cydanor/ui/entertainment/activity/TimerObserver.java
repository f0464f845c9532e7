/*
 * RxJava observer that rolls the activity's 3D roll view to its next item on every emitted value.
 * On subscribe it stores the subscription in chatHandler and registers it through addDisposable,
 * so the activity can dispose of it.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class TimerObserver extends ObserverAdapter<Long> {
    final LiveActivity liveActivity;

    TimerObserver(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    @Override
    public void onNext(Long next) {
        liveActivity.mRoll3DView.rollNext();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.liveActivity.chatHandler = d;
        this.liveActivity.addDisposable(this.liveActivity.chatHandler);
    }
}
