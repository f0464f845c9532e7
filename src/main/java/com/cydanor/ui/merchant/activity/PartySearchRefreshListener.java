package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class PartySearchRefreshListener implements c_2 {
    final PartySearchActivity activity;

    PartySearchRefreshListener(PartySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Refresh always restarts at page 1 with the current keyword.
        activity.page = 1;
        activity.presenter.handleEmpty(activity.TAG, activity.page, activity.keyword);
        refreshLayout.b(1000);
    }
}
