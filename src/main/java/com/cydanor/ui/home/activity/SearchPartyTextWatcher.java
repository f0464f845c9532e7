/*
 * Keeps SearchPartyActivity's views in step with the search field. Clearing the field resets
 * keyword to empty and brings back the content panel, hiding the results, rlCover and the delete
 * icon. Any text only shows the delete icon. Editing never starts a search; only afterTextChanged
 * acts.
 */
package com.cydanor.ui.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchPartyTextWatcher implements TextWatcher {
    final SearchPartyActivity activity;

    SearchPartyTextWatcher(SearchPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            activity.keyword = "";
            activity.mNsvContent.setVisibility(View.VISIBLE);
            activity.mRecyclerView.setVisibility(View.GONE);
            activity.rlCover.setVisibility(View.GONE);
            activity.mIvDel.setVisibility(View.GONE);
        } else {
            activity.mIvDel.setVisibility(View.VISIBLE);
        }
    }
}
