/*
 * Emits one string for an Rx Observable. It emits the value from a handler built from the
 * LocalMediaConfig when that handler's result check passes, and the fallback defaultPath
 * otherwise.
 */
package com.cydanor.ui.mine.activity.presenter;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CompressVideoSubscriber implements ObservableOnSubscribe<String> {
    final VideoPresenter presenter;
    final LocalMediaConfig config;
    final String defaultPath;

    CompressVideoSubscriber(VideoPresenter presenter, LocalMediaConfig config, String defaultPath) {
        this.presenter = presenter;
        this.config = config;
        this.defaultPath = defaultPath;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        com.mabeijianxi.smallvideorecord2.f_2 handler = new com.mabeijianxi.smallvideorecord2.f_2(config);
        com.mabeijianxi.smallvideorecord2.model.f_2 result = handler.g();
        if (result.b()) {
            emitter.onNext(result.a());
        } else {
            emitter.onNext(defaultPath);
        }
    }
}
