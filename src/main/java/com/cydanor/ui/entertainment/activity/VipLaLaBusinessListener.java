/*
 * Handles a tap on a business item by asking for a renewal. It builds a PleaseExtendBody from the
 * session token and the item's id, then enqueues getRequirement; the reply goes to
 * RequirementFetchCallback together with this listener and the item.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.adapter.LaLaBusinessAdapter;
import com.cydanor.entity.BusinessData;
import com.cydanor.entity.PleaseExtendBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

/**
 * 事件监听器
 */
class VipLaLaBusinessListener implements LaLaBusinessAdapter.BusinessClickListener {
    final VIPLaLaActivity activity;

    VipLaLaBusinessListener(VIPLaLaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BusinessData item) {
        //商家续费
        PleaseExtendBody pleaseExtendBody = new PleaseExtendBody(UserSession.getToken(), item.getId());
        // enqueue is asynchronous, so onItemClick returns before any response arrives.
        ApiClient.getDefaultApi().getRequirement(pleaseExtendBody).enqueue(new RequirementFetchCallback(this, item));

    }
}
