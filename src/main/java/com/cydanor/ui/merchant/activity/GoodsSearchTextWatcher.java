package com.cydanor.ui.merchant.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button of the goods search field while it holds text, and hides it when empty.
 */
class GoodsSearchTextWatcher implements TextWatcher {
    final GoodsSearchActivity activity;

    GoodsSearchTextWatcher(GoodsSearchActivity activity) {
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
