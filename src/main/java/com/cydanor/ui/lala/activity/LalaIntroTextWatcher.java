/*
 * Keeps LalaIntroActivity's controls in step with its text field. Each change updates the
 * character-count label. After each edit, titleMore is enabled only when the trimmed text is not
 * empty.
 */
package com.cydanor.ui.lala.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cydanor.R;

class LalaIntroTextWatcher implements TextWatcher {
    final LalaIntroActivity activity;

    LalaIntroTextWatcher(LalaIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The count uses the untrimmed text, so spaces count; emptying the field shows a
        // count of zero.
        this.activity.tvNumber.setText(this.activity.getString(R.string.all_number_2, new Object[]{String.valueOf(charSequence.toString().length())}));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Because this check trims the text, a field of only spaces keeps the action disabled even
        // though the counter still counts them: "  " shows 2 with the action off.
        String text = editable.toString().trim();
        this.activity.titleMore.setEnabled(!TextUtils.isEmpty(text));
    }
}
