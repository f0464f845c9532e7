/*
 * Counts down from countdownTime as elapsed ticks arrive, storing the remainder on the dialog,
 * refreshing its label only when that view exists, and showing a toast when the stream completes.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.rx.ObserverAdapter;

import com.cydanor.utils.DateFormatUtils;

import io.reactivex.disposables.Disposable;

class CountdownObserver extends ObserverAdapter<Long> {
  final PaiMaiDialog dialog;

  CountdownObserver(PaiMaiDialog dialog, long countdownTime) {
    this.dialog = dialog;
    this.countdownTime = countdownTime;
  }

  final long countdownTime;

  @Override
  public void onNext(Long elapsed) {
    // Example: countdownTime 300 and elapsed 5 store 295.
    dialog.maiTimeLeft = countdownTime - elapsed;
    if (dialog.mTVPaiMaiNow != null) {
      dialog.mTVPaiMaiNow.setText(DateFormatUtils.format(dialog.maiTimeLeft));
    }
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    // Gives the dialog the handle that can stop this timer.
    dialog.timerDisposable = disposable;
  }

  @Override
  public void onComplete() {
    ToastUtils.showShort("连麦时间已到!");
  }
}
