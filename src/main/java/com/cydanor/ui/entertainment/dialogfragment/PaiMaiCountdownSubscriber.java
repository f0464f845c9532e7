/*
 * Rx observer that runs a countdown on PaiMaiAutherDialog: onSubscribe hands the Disposable to
 * dialog.maiTimer, each tick writes the remaining time into the dialog and its label, and
 * completion shows a fixed toast.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.rx.ObserverAdapter;
import com.cydanor.utils.DateFormatUtils;

import io.reactivex.disposables.Disposable;

class PaiMaiCountdownSubscriber extends ObserverAdapter<Long> {
  final PaiMaiAutherDialog dialog;

  final long startTime;

  PaiMaiCountdownSubscriber(PaiMaiAutherDialog dialog, long startTime) {
    this.dialog = dialog;
    this.startTime = startTime;
  }

  @Override
  public void onNext(Long aLong) {
    // Remaining time is startTime minus the emitted value; with startTime 60, tick 15 stores 45.
    dialog.elapsedSeconds = startTime - aLong;
    if (dialog.mTVPaiMaiNow != null) {
      dialog.mTVPaiMaiNow.setText(DateFormatUtils.formatTime(dialog.elapsedSeconds));
    }
  }

  @Override
  public void onComplete() {
    ToastUtils.showShort("连麦时间已到!");
  }

  @Override
  public void onSubscribe(Disposable maiTimer) {
    this.dialog.maiTimer = maiTimer;
  }
}
