/*
 * Consumes a stream of Long countdown ticks for the host's banner message: each nonzero value is
 * shown in the timer text with a fade-in, and a zero tick hides both the timer and its close icon.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;
import com.cydanor.utils.ViewAnimUtils;

import io.reactivex.disposables.Disposable;

class LiveCountdownSubscriber extends ObserverAdapter<Long> {
    final LiveActivity activity;

    LiveCountdownSubscriber(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long integer) {
        //倒计时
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
        // The subscription goes to the activity so it is disposed along with the activity's other
        // streams instead of ticking on after the screen ends.
        activity.addDisposable(d);
    }
}
