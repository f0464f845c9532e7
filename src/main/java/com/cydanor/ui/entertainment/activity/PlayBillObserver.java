/*
 * Drives a per-tick explosion effect over the children of LiveActivity's mRlPlayBillContainer.
 * Each Long tick explodes one child through explosionField, moving from the last child to the
 * first. At the end of a cycle, all children animate back to full scale and opacity. The
 * subscription is kept in svgaLoader and registered with addDisposable.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class PlayBillObserver extends ObserverAdapter<Long> {
    private final LiveActivity activity;

    PlayBillObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before any tick arrives, so the activity can cancel this stream through
        // svgaLoader.
        activity.svgaLoader = d;
        activity.addDisposable(activity.svgaLoader);
    }

    @Override
    public void onNext(Long aLong) {
        try {
            // The index counts down from the end. With 3 children, ticks 0, 1 and 2 pick indices
            // 2, 1 and 0, and tick 3 wraps back to 2.
            int selectIndex = activity.mRlPlayBillContainer.getChildCount() - 1 - (aLong.intValue() % activity.mRlPlayBillContainer.getChildCount());
            View selectChildView = activity.mRlPlayBillContainer.getChildAt(selectIndex);
            activity.explosionField.explode(selectChildView);
            // Restores scale and alpha when the tick modulo the child count is 2 (or the last
            // index when there are fewer than 3 children), e.g. with 3 children on ticks 2, 5, 8.
            if (aLong.intValue() != 0 && aLong.intValue() % activity.mRlPlayBillContainer.getChildCount() == Math.min(2, activity.mRlPlayBillContainer.getChildCount() - 1)) {
                //恢复复原状态
                for (int i = 0; i < activity.mRlPlayBillContainer.getChildCount(); i++) {
                    View child = activity.mRlPlayBillContainer.getChildAt(i);
                    // Each child returns to scale 1 and alpha 1 over 50 ms with no start delay.
                    child.animate()
                            .setDuration(50)
                            .setStartDelay(0)
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .start();
                }
            }
        } catch (Exception e) {
            // With an empty container the modulo divides by zero. That ArithmeticException, like
            // any other, is only printed and the tick is skipped.
            e.printStackTrace();
        }
    }
}
