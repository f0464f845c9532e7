/*
 * Lets subclasses implement just onSubscribe and onNext; completion and errors are ignored.
 */
package com.cydanor.rx;

import io.reactivex.Observer;

/**
 * onComplete 与 onError 为空实现,子类只需实现其余回调
 */
public abstract class ObserverAdapter<T> implements Observer<T> {
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
