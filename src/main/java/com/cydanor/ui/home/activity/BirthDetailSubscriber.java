/*
 * Receives the grouping task's onNext and shows the first date's tags and packages, and hands the
 * subscription to the activity's addDisposable.
 */
package com.cydanor.ui.home.activity;

import com.cydanor.rx.ObserverAdapter;

import io.reactivex.disposables.Disposable;

class BirthDetailSubscriber extends ObserverAdapter<Object> {
  final BirthDetailActivity activity;

  BirthDetailSubscriber(BirthDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Object o) {
    // The size checks keep get(0) from throwing when the date adapter had no dates.
    if (activity.attrLists.size() != 0) {
      activity.tagAdapter.setItems(activity.attrLists.get(0));
    }
    if (activity.packageLists.size() != 0) {
      activity.dateItemAdapter.setNewData(activity.packageLists.get(0));
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    activity.addDisposable(d);
  }
}
