/*
 * Relays a picker index choice to ConfirmPartyOrderActivity by storing it in selectedIndex,
 * logging it, then redrawing the order for that stored index.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.DateTimePickers;
import com.cydanor.utils.LogUtil;

class ConfirmOrderPosListener implements DateTimePickers.OnIndexSelectListener {
    final ConfirmPartyOrderActivity activity;

    ConfirmOrderPosListener(ConfirmPartyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        activity.selectedIndex = index;
        LogUtil.logError("pos" + index);
        activity.showOrder(activity.selectedIndex);
    }
}
