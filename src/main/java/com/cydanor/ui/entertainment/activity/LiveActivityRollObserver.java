package com.cydanor.ui.entertainment.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

// 定时 Observer：每次 onNext 让 mRoll3DView 滚动一次；onSubscribe 保存订阅句柄并交给 LiveActivity 托管。
class LiveActivityRollObserver extends ObserverAdapter<Long> {
    final LiveActivity activity;

    LiveActivityRollObserver(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onNext(Long l) {
        this.activity.mRoll3DView.rollNext();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Keeping the handle and registering it lets the activity dispose this timer along with
        // its other subscriptions.
        this.activity.giftHandler = disposable;
        this.activity.addDisposable(this.activity.giftHandler);
    }
}
