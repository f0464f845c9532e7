/*
 * Reruns a search when a history tag is picked in SearchPartyActivity. The first selected index
 * picks a SearchHistory from tagAdapter, its keyword fills the search field, and loading restarts
 * from page 1. Unlike the keyboard search, it neither saves history nor hides the keyboard.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.d_2;
import com.cydanor.db.entity.SearchHistory;

import java.util.List;

class SearchPartyTagListener implements d_2 {
    final SearchPartyActivity activity;

    SearchPartyTagListener(SearchPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(FlowTagLayout parent, List<Integer> selectedList) {
        // A null or empty tag list returns before selectedList is used as an index.
        if (activity.tagAdapter.getItems() == null || activity.tagAdapter.getItems().size() == 0) {
            return;
        }
        if (selectedList.size() != 0) {
            activity.keyword = ((SearchHistory) activity.tagAdapter.getItems().get(selectedList.get(0))).getKeyword();
            activity.mEtSearch.setText(activity.keyword);
            activity.showLoading();
            activity.page = 1;
            activity.mNsvContent.setVisibility(View.GONE);
            activity.mRecyclerView.setVisibility(View.VISIBLE);
            activity.loadParties();
        }
    }
}
