/*
 * Stores each string result in MyLiveModuleActivity.sampleId, replacing any earlier choice.
 * tv_next then submits that value.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.listener.StringCallback;

class StringSetListener implements StringCallback {
    private final MyLiveModuleActivity activity;

    StringSetListener(MyLiveModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String string) {
        activity.sampleId = string;
    }
}
