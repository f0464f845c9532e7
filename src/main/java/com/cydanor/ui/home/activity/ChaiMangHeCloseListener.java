/*
 * Closes ChaiMangHeActivity by calling finish when the view this listener is attached to is
 * clicked.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

class ChaiMangHeCloseListener implements View.OnClickListener {
    final ChaiMangHeActivity activity;

    ChaiMangHeCloseListener(ChaiMangHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
