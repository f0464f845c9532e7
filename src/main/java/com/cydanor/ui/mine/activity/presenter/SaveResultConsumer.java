/*
 * Consumes the path emitted after a save and reports it to the VideoPresenter's view. A non-empty
 * result is shown with the last flag true. An empty or null result falls back to defaultValue with
 * the flag false, but only while the activity is present and not finishing.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

class SaveResultConsumer implements Consumer<String> {
    final VideoPresenter presenter;
    final Activity activity;
    final String defaultValue;

    SaveResultConsumer(VideoPresenter presenter, Activity activity, String defaultValue) {
        this.presenter = presenter;
        this.activity = activity;
        this.defaultValue = defaultValue;
    }

    @Override
    public void accept(String result) throws Exception {
        if (presenter.view == null) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            // only report back while the page is still alive
            if (activity == null || activity.isFinishing()) {
            } else {
                presenter.view.showSaveResult(true, defaultValue, false);
            }
        } else {
            // A non-empty result is reported even while the activity is finishing.
            presenter.view.showSaveResult(true, result, true);
        }
    }
}
