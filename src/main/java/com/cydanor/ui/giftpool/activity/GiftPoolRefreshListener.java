package com.cydanor.ui.giftpool.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class GiftPoolRefreshListener implements c_2 {
    final GiftPoolActivity activity;

    GiftPoolRefreshListener(GiftPoolActivity activity) {
        this.activity = activity;
    }

    /**
     * Every refresh re-issues all four loads: goods, sorts, info and the presenter data.
     */
    @Override
    public void a(h_2 refreshLayout) {
        activity.loadGoodsList();
        activity.loadSortList();
        activity.loadInfoList();
        activity.presenter.loadData("GiftPoolActivity");
    }
}
