/*
 * Keeps the notice editor's counter and submit control in step with its text. Each edit refreshes
 * tvNumber with the raw length, and once the edit is done titleMore is enabled only when the
 * trimmed text is non-empty.
 */
package com.cydanor.ui.lala.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cydanor.R;

class NoticeTextWatcher implements TextWatcher {
    final LalaOnlineNoticeActivity activity;

    NoticeTextWatcher(LalaOnlineNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the untrimmed length, so "ab " shows 3. Clearing the text shows 0.
        activity.tvNumber.setText(activity.getString(R.string.all_number_2, String.valueOf(s.toString().length())));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means text made only of spaces, such as "   ", leaves titleMore disabled even
        // though the counter shows 3.
        String workContent = s.toString().trim();
        activity.titleMore.setEnabled(!TextUtils.isEmpty(workContent));
    }


}
