package com.cydanor.ui.entertainment.dialogfragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Searches the song library as the text changes (from the first page) and shows the clear button
 * while the search box holds text.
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
        String keyword = s.toString().trim();
        dialog.ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (keyword.isEmpty()) return;
        dialog.loadType = 0;
        dialog.presenter.fetchHotMusic(dialog.className, "0", keyword);
    }
}
