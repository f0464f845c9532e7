package com.cydanor.ui.entertainment.dialogfragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button while the search box holds text.
 */
class SearchMusicTextWatcher implements TextWatcher {
    final SearchMusicDialog dialog;

    SearchMusicTextWatcher(SearchMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
