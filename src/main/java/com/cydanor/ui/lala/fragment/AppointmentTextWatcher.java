/*
 * Keeps the fragment's character counter in step with a text field by rewriting tvNums through the
 * all_number_2 format string on every change.
 */
package com.cydanor.ui.lala.fragment;

import com.cydanor.R;
import com.cydanor.listener.SimpleTextWatcher;

class AppointmentTextWatcher extends SimpleTextWatcher {
    /**
     * This is the fragment whose tvNums field is written, so that view must exist whenever the
     * watched text changes.
     */
    final LalaInfoAppointmentFragment fragment;

    AppointmentTextWatcher(LalaInfoAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // The counter shows the text's length, so an emptied field shows zero.
        this.fragment.tvNums.setText(this.fragment.getString(R.string.all_number_2, new Object[]{String.valueOf(s.toString().length())}));

    }
}
