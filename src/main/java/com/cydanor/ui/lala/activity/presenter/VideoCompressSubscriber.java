/*
 * Supplies the emission side of the compression Observable built in
 * PublishPresenterImpl.compressVideo, keeping the config and the source path.
 */
package com.cydanor.ui.lala.activity.presenter;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

class VideoCompressSubscriber implements io.reactivex.ObservableOnSubscribe<String> {
    final PublishPresenterImpl presenter;
    final LocalMediaConfig config;
    final String path;

    VideoCompressSubscriber(PublishPresenterImpl presenter, LocalMediaConfig config, String path) {
        this.presenter = presenter;
        this.config = config;
        this.path = path;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> e) throws Exception {
        com.mabeijianxi.smallvideorecord2.f_2 compress = new com.mabeijianxi.smallvideorecord2.f_2(config);
        com.mabeijianxi.smallvideorecord2.model.f_2 onCompressResult = compress.g();
        // g() runs on the subscribing thread, which is a new thread here. When the result's b() is
        // true, its a() is emitted; otherwise the source path is emitted. No completion signal is
        // sent.
        if (onCompressResult.b()) {
            e.onNext(onCompressResult.a());
        } else {
            e.onNext(path);
        }
    }
}
