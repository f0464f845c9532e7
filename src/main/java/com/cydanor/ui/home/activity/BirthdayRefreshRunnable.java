/*
 * Requests the next page of the party list after the load-more delay, reading every filter from
 * the activity, then ends the refresh layout's load-more state.
 */
package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class BirthdayRefreshRunnable implements Runnable {
    final BirthdayLoadMoreListener outer;
    final RefreshLayout finisher;

    BirthdayRefreshRunnable(BirthdayLoadMoreListener outer, RefreshLayout finisher) {
        this.outer = outer;
        this.finisher = finisher;
    }

    @Override
    public void run() {
        // page works as an offset that steps by 10, so 0 becomes 10 and then 20; it is raised
        // before the request, so the request carries the new value.
        outer.activity.page += 10;
        outer.activity.partyListPresenter.loadPartyList(
                outer.activity.TAG
                , outer.activity.category
                , outer.activity.partyType
                , outer.activity.searchEt.getText().toString()
                , outer.activity.shopType
                , outer.activity.distanceFilter
                ,outer.activity.userId
                ,outer.activity.userSex,
                outer.activity.page + ""
                , outer.activity.pageSize
                , outer.activity.token
        );
        // Runs as soon as loadPartyList returns and does not wait for the result in this class.
        finisher.finishLoadMore();
    }
}
