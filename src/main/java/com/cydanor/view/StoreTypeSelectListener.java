package com.cydanor.view;

import com.cydanor.ui.giftpool.adapter.StorePopTypeAdapter;

/**
 * Passes the picked sort type on to the window's listener and closes the window.
 */
class StoreTypeSelectListener implements StorePopTypeAdapter.OnTypeSelectListener {
    final StoreTypeWindow window;

    StoreTypeSelectListener(StoreTypeWindow window) {
        this.window = window;
    }

    @Override
    public void onTypeSelected(int position) {
        window.selectedIndex = position;
        if (window.typeSelectListener != null) {
            window.typeSelectListener.onTypeSelected(position);
        }
        window.popupWindow.dismiss();
    }
}
