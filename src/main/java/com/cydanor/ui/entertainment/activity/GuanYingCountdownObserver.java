/*
 * Rx observer that shows a Long countdown in the activity's mTvBaScreenTimer and registers its
 * subscription through addDisposable. Each nonzero tick sets the number as text and fades the view
 * in. A tick of 0 hides both the timer and mCloseBaPingImageView.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;
import com.cydanor.utils.ViewAnimUtils;

import io.reactivex.disposables.Disposable;

class GuanYingCountdownObserver extends ObserverAdapter<Long> {
    final GuanYingWatchLiveActivity activity;

    GuanYingCountdownObserver(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onNext(Long aLong) {
        // The boxed Long is unboxed for this comparison, so a null tick would throw.
        if (aLong == 0L) {
            this.activity.mTvBaScreenTimer.setVisibility(View.GONE);
            this.activity.mCloseBaPingImageView.setVisibility(View.GONE);
        } else {
            this.activity.mTvBaScreenTimer.setText(String.valueOf(aLong));
            ViewAnimUtils.fadeIn(this.activity.mTvBaScreenTimer);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.activity.addDisposable(disposable);
    }
}
