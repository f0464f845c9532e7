/*
 * Sets HomeSearchActivity's keyword from historyList using the first index in selectedList. An
 * empty list leaves the keyword as it was, and no search starts here.
 */
package com.cydanor.ui.home.activity;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.d_2;

import java.util.List;

class HomeSearchTagListener implements d_2 {
    final HomeSearchActivity activity;

    HomeSearchTagListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(FlowTagLayout parent, List<Integer> selectedList) {
        if (selectedList.size() > 0) {
            // Only the first selected index is used, and it must lie within historyList.
            activity.keyword = (String) activity.historyList.get(selectedList.get(0));
        }
    }
}
