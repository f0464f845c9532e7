/*
 * Consumes Long countdown ticks for the PC screen's banner message, showing each nonzero value in
 * the timer with a fade-in and hiding the timer and its close icon at zero.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;
import com.cydanor.utils.ViewAnimUtils;

import io.reactivex.disposables.Disposable;

class LivePcCountdownSubscriber extends ObserverAdapter<Long> {
    final LivePcActivity activity;

    LivePcCountdownSubscriber(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long integer) {
        if (integer == 0) {
            activity.mTvBaScreenTimer.setVisibility(View.GONE);
            activity.mCloseBaPingImageView.setVisibility(View.GONE);
        } else {
            activity.mTvBaScreenTimer.setText(String.valueOf(integer));
            ViewAnimUtils.fadeIn(activity.mTvBaScreenTimer);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The activity keeps the subscription so it is disposed together with the activity's other
        // streams.
        activity.addDisposable(d);
    }
}
