/*
 * Receives the compression result on the main thread and passes it to LetterPresenter's view
 * through showLetterBody.
 */
package com.cydanor.ui.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.cydanor.R;

class VideoCompressConsumer implements io.reactivex.functions.Consumer<String> {

	final LetterPresenter presenter;
	final Activity activity;

	VideoCompressConsumer(LetterPresenter presenter, Activity activity) {
		this.presenter = presenter;
		this.activity = activity;
	}

	@Override
	public void accept(String value) throws Exception {
		if (presenter.view == null) return;
		// An empty value comes from a compression that did not succeed or that threw. The error
		// text is read from activity, so nothing is shown once activity is null or finishing.
		if (TextUtils.isEmpty(value)) {
			if (activity == null || activity.isFinishing()) return;
			presenter.view.showLetterBody(false, activity.getString(R.string
					.video_compression_err));
		} else {
			presenter.view.showLetterBody(true, value);
		}
	}
}
