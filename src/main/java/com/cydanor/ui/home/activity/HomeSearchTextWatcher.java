package com.cydanor.ui.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps HomeSearchActivity's keyword and delete icon in step with the search box: text shows the
 * delete icon and the result list, an empty box brings back the suggestion panel.
 */
class HomeSearchTextWatcher implements TextWatcher {
    final HomeSearchActivity activity;

    HomeSearchTextWatcher(HomeSearchActivity activity) {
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
        activity.keyword = s.toString();
        boolean empty = TextUtils.isEmpty(activity.keyword);
        activity.ivDelete.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.llSearch.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.rvResult.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
