/*
 * Animation-finish callback for ViewAnimUtils that only writes "svga_onFinish" to the error log;
 * it never reads or changes the stored activity.
 */
package com.cydanor.ui.home.activity;

import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ViewAnimUtils;

class BirthdaySvgaListener implements ViewAnimUtils.FinishListener {

    final BirthdayActivity activity;

    BirthdaySvgaListener(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        LogUtil.logError("svga_onFinish");
    }
}
