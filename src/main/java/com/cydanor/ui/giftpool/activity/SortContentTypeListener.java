/*
 * Stores the index chosen in the StoreTypeWindow in SortContentActivity.categoryIndex, and starts
 * no reload on its own.
 */
package com.cydanor.ui.giftpool.activity;

import com.cydanor.view.StoreTypeWindow;

class SortContentTypeListener implements StoreTypeWindow.OnTypeSelectListener {
    final SortContentActivity activity;

    SortContentTypeListener(SortContentActivity sortContentActivity) {
        activity = sortContentActivity;
    }

    @Override
    public void onTypeSelected(int index) {
        activity.categoryIndex = index;
    }
}
