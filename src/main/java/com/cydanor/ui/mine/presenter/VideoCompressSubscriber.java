/*
 * Runs the compression for LetterPresenter when subscribed, on whatever thread the subscription is
 * scheduled on.
 */
package com.cydanor.ui.mine.presenter;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

class VideoCompressSubscriber implements io.reactivex.ObservableOnSubscribe<String> {

	final LetterPresenter presenter;
	final LocalMediaConfig config;

	VideoCompressSubscriber(LetterPresenter presenter, LocalMediaConfig config) {
		this.presenter = presenter;
		this.config = config;
	}

	@Override
	public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
		// Builds f_2 from config and calls g(). When b() on the result is true, its a() is
		// emitted; otherwise an empty string is emitted, which VideoCompressConsumer treats as a
		// failed compression.
		com.mabeijianxi.smallvideorecord2.f_2 mediaController = new com.mabeijianxi.smallvideorecord2.f_2(config);
		com.mabeijianxi.smallvideorecord2.model.f_2 value = mediaController.g();
		if (value.b()) {
			emitter.onNext(value.a());
		} else {
			emitter.onNext("");
		}
	}
}
