package com.cydanor.ui.mine.activity;

import com.cydanor.listener.ConfirmClickListener;

/**
 * Confirm action of a dialog; text is the module key passed to getTransactionDetail, which deletes the template.
 */
class MyModuleClickListener implements ConfirmClickListener {
    final MyModuleActivity activity;
    final String text;

    MyModuleClickListener(MyModuleActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick() {
        // Deletion is requested only when the user confirms.
        activity.categoryPresenter.getTransactionDetail(activity.TAG, text);
    }
}
