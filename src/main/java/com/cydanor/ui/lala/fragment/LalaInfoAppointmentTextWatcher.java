package com.cydanor.ui.lala.fragment;

import com.cydanor.R;
import com.cydanor.listener.SimpleTextWatcher;

/**
 * Keeps the fragment's character counter in step with the edited text.
 */
class LalaInfoAppointmentTextWatcher extends SimpleTextWatcher {
    final LalaInfoAppointmentFragment2 fragment;

    LalaInfoAppointmentTextWatcher(LalaInfoAppointmentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Every change updates the counter, including empty text (count 0). Typing "abc" shows the
        // count 3.
        fragment.tvNums.setText(fragment.getString(R.string.all_number_2, String.valueOf(s.toString().length())));
    }
}
