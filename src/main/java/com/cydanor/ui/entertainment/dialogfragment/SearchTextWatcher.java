package com.cydanor.ui.entertainment.dialogfragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the dialog's keyword in step with the search box; the editor action searches with it.
 */
class SearchTextWatcher implements TextWatcher {
    final SunMusicLibDialog dialog;

    SearchTextWatcher(SunMusicLibDialog dialog) {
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
        dialog.keyword = s.toString().trim();
    }
}
