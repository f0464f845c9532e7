package com.cydanor.ui.merchant.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class PartySearchLoadMoreListener implements a_2 {
    final PartySearchActivity activity;

    PartySearchLoadMoreListener(PartySearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // The page is advanced before the request, so page 2 asks for page 3.
        activity.page = (activity.page + 1);
        activity.presenter.handleEmpty(activity.TAG, activity.page, activity.keyword);
        refreshLayout.a(1000);
    }
}
