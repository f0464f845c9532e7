/*
 * Stores each reported string in MyModuleActivity.categoryId, overwriting the previous value with
 * no check for null or empty.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.StringCallback;

class MyModuleTextListener implements StringCallback {
    final MyModuleActivity activity;

    MyModuleTextListener(MyModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String value) {
        activity.categoryId = value;
    }
}
