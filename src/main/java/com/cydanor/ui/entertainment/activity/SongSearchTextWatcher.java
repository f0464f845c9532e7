package com.cydanor.ui.entertainment.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button while the search box holds text; the editor action runs the search.
 */
class SongSearchTextWatcher implements TextWatcher {
    final SongSearchActivity activity;

    SongSearchTextWatcher(SongSearchActivity activity) {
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
        activity.ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
