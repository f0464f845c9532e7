/*
 * Each tick from an Rx timer is mapped onto mRlPlayBillContainer's children, and the subscription
 * is handed to the activity so it is disposed along with its others.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

/**
 * Shows the play bill's images one after the other, one per tick.
 */
class PlayBillTimerObserver extends ObserverAdapter<Long> {
    final LiveWatchActivity activity;

    PlayBillTimerObserver(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long tick) {
        int count = activity.mRlPlayBillContainer.getChildCount();
        if (count == 0) {
            return;
        }
        // Tick 7 over 3 children shows index 1; the zero check above keeps this modulo from
        // dividing by zero.
        int shown = (int) (tick % count);
        for (int i = 0; i < count; i++) {
            activity.mRlPlayBillContainer.getChildAt(i).setVisibility(i == shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposableOne = disposable;
        activity.addDisposable(disposable);
    }
}
