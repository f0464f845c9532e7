/*
 * Drives LiveWatchActivity's ba-screen timer label: each nonzero value is shown and faded in, and
 * 0 hides the label and the close button. The subscription is handed to the activity through
 * addDisposable.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;
import com.cydanor.utils.ViewAnimUtils;

import io.reactivex.disposables.Disposable;

class LiveWatchTimerObserver extends ObserverAdapter<Long> {

    final LiveWatchActivity activity;

    LiveWatchTimerObserver(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        if (aLong == 0) {
            activity.mTvBaScreenTimer.setVisibility(View.GONE);
            activity.mCloseBaPingImageView.setVisibility(View.GONE);
        } else {
            activity.mTvBaScreenTimer.setText(String.valueOf(aLong));
            ViewAnimUtils.fadeIn(activity.mTvBaScreenTimer);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }
}
