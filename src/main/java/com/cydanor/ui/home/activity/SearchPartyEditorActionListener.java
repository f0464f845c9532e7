/*
 * Runs a party search when the keyboard's search action fires in SearchPartyActivity. It stores
 * the typed keyword, resets paging, swaps the content panel for the result list and calls
 * loadParties. It then hides the keyboard and saves the keyword to search history. The history
 * list is reloaded last so it includes the new entry.
 */
package com.cydanor.ui.home.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cydanor.db.entity.SearchHistory;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.SearchHistoryManager;

class SearchPartyEditorActionListener implements TextView.OnEditorActionListener {
    final SearchPartyActivity activity;

    SearchPartyEditorActionListener(SearchPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions do nothing, and false is returned on every path, so the event is never
        // marked as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Text is taken as typed and the same text is saved to history. An empty field runs no search.
            String keyword = activity.mEtSearch.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                return false;
            }
            activity.keyword = keyword;
            activity.showLoading();
            // page goes back to 1 before loadParties, so a new keyword starts from the first page.
            activity.page = 1;
            activity.mNsvContent.setVisibility(View.GONE);
            activity.mRecyclerView.setVisibility(View.VISIBLE);
            activity.loadParties();
            DensityUtils.hideSoftInput(activity.mEtSearch, activity);
            SearchHistory history = new SearchHistory();
            history.setKeyword(activity.keyword);
            SearchHistoryManager.getInstance().saveHistory(history);
            activity.loadSearchHistory();
        }
        return false;
    }
}
