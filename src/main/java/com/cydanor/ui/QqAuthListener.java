/*
 * Tencent auth UI listener for the main activity that writes an error-level log line on completion
 * and takes no action on errors or cancellation.
 */
package com.cydanor.ui;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqAuthListener implements IUiListener {
    private final MainActivity activity;

    QqAuthListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object o) {
        Log.e("MainActivity", "onComplete: ");
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }
}
