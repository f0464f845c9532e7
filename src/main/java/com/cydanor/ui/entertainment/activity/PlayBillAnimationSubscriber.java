/*
 * Observer on a Long tick stream that animates the play-bill children. Each tick explodes one
 * child of mRlPlayBillContainer through explosionField. On a set tick it animates every child back
 * to full scale and opacity. The subscription is kept in eventListener and registered with the
 * activity's disposables.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

    class PlayBillAnimationSubscriber extends ObserverAdapter<Long> {
        final GuanYingWatchLiveActivity activity;

        PlayBillAnimationSubscriber(GuanYingWatchLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(Long aLong) {
            try {
                // explode the children from last to first, then restore them all
                int position = activity.mRlPlayBillContainer.getChildCount() - 1 - aLong.intValue() % activity.mRlPlayBillContainer.getChildCount();
                View view = activity.mRlPlayBillContainer.getChildAt(position);
                activity.explosionField.explode(view);
                // Tick 0 never restores. With a single child, min(2, 0) is 0, so every later tick
                // restores.
                if (aLong.intValue() != 0) {
                    // Restores every child when tick mod count is 2 (or the last index when there
                    // are fewer than 3 children), for example ticks 2 and 5 with three children.
                    if (aLong.intValue() % activity.mRlPlayBillContainer.getChildCount() == Math.min(2, activity.mRlPlayBillContainer.getChildCount() - 1)) {
                        for (int i = 0; i < activity.mRlPlayBillContainer.getChildCount(); i++) {
                            activity.mRlPlayBillContainer.getChildAt(i).animate()
                                    .setDuration(50)
                                    .setStartDelay(0)
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .alpha(1f)
                                    .start();
                        }
                    }
                }

            } catch (Exception e) {
                // An empty container makes the modulo throw ArithmeticException. That exception is
                // caught here and only printed.
                e.printStackTrace();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Storing the disposable lets the activity reach this subscription, and addDisposable
            // ties its disposal to the activity.
            activity.eventListener = d;
            activity.addDisposable(activity.eventListener);
        }
    }
