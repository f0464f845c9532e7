package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

/**
 * On each timer tick, animates one play-bill child, walking backwards through the container.
 */
class WatchLivePlayBillObserver extends ObserverAdapter<Long> {

    final WatchLiveActivity activity;

    WatchLivePlayBillObserver(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long l) {
        try {
            // With 5 children: tick 0 picks index 4, tick 1 picks 3, and tick 5 picks 4 again.
            // With no children the modulo throws and the catch absorbs it.
            int childIndex = activity.mRlPlayBillContainer.getChildCount() - 1 - (l.intValue() % activity.mRlPlayBillContainer.getChildCount());
            View childAt = activity.mRlPlayBillContainer.getChildAt(childIndex);
            activity.explosionField.explode(childAt);
            // Every tick where tick mod count is 2, or count - 1 when there are fewer than three children
            // (for example ticks 2, 7 and 12 with 5 children), resets all children to full size and opacity over 50 ms.
            if (l.intValue() != 0 && (l.intValue() % activity.mRlPlayBillContainer.getChildCount()) == Math.min(2, activity.mRlPlayBillContainer.getChildCount() - 1)) {
                for (int i = 0; i < activity.mRlPlayBillContainer.getChildCount(); i++) {
                    activity.mRlPlayBillContainer.getChildAt(i).animate().setDuration(50).setStartDelay(0).scaleX(1.0f).scaleY(1.0f).alpha(1).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is kept in disposable and passed to addDisposable.
        activity.disposable = disposable;
        activity.addDisposable(activity.disposable);
    }
}
