/*
 * Drives the rotating play-bill display from a Long ticker. Each value picks one child of
 * mRlPlayBillContainer, counting backwards from the last child, and explodes it with
 * explosionField. The subscription is stored in disposableOne and registered with the activity's
 * disposables.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class WatchLiveBillRotateObserver extends ObserverAdapter<Long> {
    final LiveWatchActivity activity;

    WatchLiveBillRotateObserver(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposableOne = disposable;
        activity.addDisposable(activity.disposableOne);
    }

    @Override
    public void onNext(Long value) {
        try {
            // For example, with 4 children, value 5 gives i = 1 and child index 4 - 1 - 1 = 2. An
            // empty container makes the modulo throw, and the catch below prints the exception.
            int i = value.intValue() % activity.mRlPlayBillContainer.getChildCount();
            final View child = activity.mRlPlayBillContainer.getChildAt((activity.mRlPlayBillContainer.getChildCount() - 1) - i);
            activity.explosionField.explode(child);
            //刚开始轮到第二个的时候 把所有的child 恢复成原样
            if (value.intValue() != 0 && value.intValue() % activity.mRlPlayBillContainer.getChildCount() == 2) {
                for (int j = 0; j < activity.mRlPlayBillContainer.getChildCount(); j++) {
                    View rotateChild = activity.mRlPlayBillContainer.getChildAt(j);
                    rotateChild.animate().setDuration(50).setStartDelay(0).scaleX(1f).scaleY(1f).alpha(1).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
