/*
 * Validates a letter's fields, prepares its video and fetches existing letters for a LetterView.
 * Both upload methods check name, reason and video in that order, and the first empty one is
 * reported through onProgress before anything else runs. uploadVideo either hands the video
 * straight to showLetterBody or compresses it off the main thread. VideoCompressSubscriber does
 * that work and VideoCompressConsumer delivers the result.
 */
package com.cydanor.ui.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.cydanor.R;
import com.cydanor.ui.mine.api.OrderApi;
import com.cydanor.ui.mine.view.LetterView;

public class LetterPresenter {

	final LetterView view;

	public LetterPresenter(LetterView view) {
		this.view = view;
	}

	public void uploadLetter(String userid, String token, String name, String reason, String
			func, String video) {
		if (TextUtils.isEmpty(name)) {
			view.onProgress(R.string.input_lead_name);
			return;
		}
		if (TextUtils.isEmpty(reason)) {
			view.onProgress(R.string.input_write_reason);
			return;
		}
		if (TextUtils.isEmpty(video)) {
			view.onProgress(R.string.lala_tip_picOrMv);
			return;
		}
		view.hideLoading();
		// ToggleCallback, built with this presenter, handles the upload reply.
		OrderApi.uploadOrder(userid, token, name, reason, func, video, new ToggleCallback(this));
	}

	public void uploadVideo(String userid, String name, String reason,
	                        String type, String video, io.reactivex.disposables.CompositeDisposable disposables, Activity activity) {
		if (view == null) return;
		if (view == null) {
			return;
		}
		if (TextUtils.isEmpty(name)) {
			view.onProgress(R.string.input_lead_name);
			return;
		}
		if (TextUtils.isEmpty(reason)) {
			view.onProgress(R.string.input_write_reason);
			return;
		}
		if (TextUtils.isEmpty(video)) {
			view.onProgress(R.string.lala_tip_picOrMv);
			return;
		}
		view.hideLoading();
		// type "2" is passed on as is, anything else is compressed first
		if (type.equals("2")) {
			view.showLetterBody(true, video);
		} else {
			LocalMediaConfig.a_2 builder = new
					LocalMediaConfig.a_2();
			builder.a(video);
			builder.a(1);
			builder.a(new AutoVBRMode(28));
			builder.b(15);
			builder.a(1.0f);
			// config carries the video path and the builder settings above into
			// VideoCompressSubscriber.
			LocalMediaConfig config = builder.a();
			// The subscription is handed to disposables. The result reaches the view through
			// VideoCompressConsumer, which uses activity for the error text; a failed compression
			// reaches it as an empty result.
			VideoCompressConsumer consumer = new VideoCompressConsumer(this, activity);
			// subscribeOn runs the compression on a new thread, and observeOn brings the result
			// back to the main thread where the view is updated.
			disposables.add(io.reactivex.Observable.create(new VideoCompressSubscriber(this, config)).subscribeOn(io.reactivex
					.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
					consumer, throwable -> consumer.accept("")));
		}
	}

	/**
	 * No view check or loading call comes before this request; LetterCallback checks the view when
	 * the reply arrives.
	 */
	public void getLetter(String userid, String token) {
		OrderApi.getOrder(userid, token, new LetterCallback(this));
	}
}
