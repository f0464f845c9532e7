package com.cydanor.ui.lala.fragment;

import com.cydanor.R;
import com.cydanor.listener.SimpleTextWatcher;

/**
 * Keeps the character counter in step with the appointment text.
 */
class AppointmentTextWatcher extends SimpleTextWatcher {
    final LalaInfoAppointmentFragment fragment;

    AppointmentTextWatcher(LalaInfoAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Only non-empty text updates the counter, so an emptied field keeps showing the previous
        // count.
        if (s.toString().length() > 0) {
            this.fragment.tvNums.setText(this.fragment.getString(R.string.all_number_2, new Object[]{String.valueOf(s.toString().length())}));
        }

    }
}
