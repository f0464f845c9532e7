/*
 * Forwards the search field's full text to the owning activity's searchVideo after every edit. The
 * before and on-change hooks do nothing, so only afterTextChanged drives the search.
 */
package com.cydanor.ui.wonderful.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sends the search text to LaLaSearchActivity.searchVideo after every change.
 */
class LaLaSearchTextWatcher implements TextWatcher {

    final LaLaSearchActivity activity;

    LaLaSearchTextWatcher(LaLaSearchActivity activity) {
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
        // This runs for deletions too, so clearing the field passes an empty string to
        // searchVideo.
        activity.searchVideo(s.toString());
    }
}
