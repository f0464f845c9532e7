/*
 * When the popup window closes, resets the activity's mIvType arrow to the down-triangle drawable,
 * so it matches the closed popup.
 */
package com.cydanor.ui.home.activity;

import android.widget.PopupWindow;

import com.cydanor.R;

class MerchantGridDismissListener implements PopupWindow.OnDismissListener {
    final MerchantGridActivity activity;

    MerchantGridDismissListener(MerchantGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mIvType.setImageResource(R.drawable.ic_down_triangle);
    }
}
