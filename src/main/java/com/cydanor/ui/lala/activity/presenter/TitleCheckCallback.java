/*
 * Receives the path emitted by the pipeline in PublishPresenterImpl.compressVideo, including the
 * empty string its error handler passes, and reports it to the OrderView through onResult.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

class TitleCheckCallback implements io.reactivex.functions.Consumer<String> {
    final PublishPresenterImpl presenter;
    final Activity activity;
    final String path;

    TitleCheckCallback(PublishPresenterImpl presenter, Activity activity, String path) {
        this.presenter = presenter;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void accept(String data) throws Exception {
        if (presenter.view == null) {
            return;
        }

        // An empty value reports the original path with false, but only while the activity exists
        // and is not finishing. A non-empty value is reported with true.
        if (TextUtils.isEmpty(data)) {
            if (activity != null && !activity.isFinishing()) {
                presenter.view.onResult(true, path, false);
            }
        } else {
            presenter.view.onResult(true, data, true);
        }
    }
}
