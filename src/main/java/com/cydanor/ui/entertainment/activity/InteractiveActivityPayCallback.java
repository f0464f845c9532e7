/*
 * Observer for a boolean result in InteractiveActivity. On true it opens LiveSelectTypeActivity
 * with the name, type, position and extra captured at construction, plus the activity's current
 * liveType, and then finishes the activity. On false it shows a help toast and the activity stays
 * open.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.rx.ObserverAdapter;
import com.cydanor.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

class InteractiveActivityPayCallback extends ObserverAdapter<Boolean> {
    final String extra;
    final String name;
    final int position;
    final String type;
    final InteractiveActivity activity;

    InteractiveActivityPayCallback(InteractiveActivity activity,
                                   String name,
                                   String type,
                                   int position,
                                   String extra) {
        this.activity = activity;
        this.name = name;
        this.type = type;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            LiveSelectTypeActivity.start(activity, name, type, position, extra, activity.liveType);
            activity.finish();
        } else {
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.string_help_text);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is added to the activity's collection, so its lifetime follows the
        // activity's own disposal rather than this observer.
        activity.addDisposable(d);
    }
}
