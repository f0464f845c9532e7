/*
 * Picker callback that writes the chosen time into the given TextView as hour and minute, through
 * DateTimePickers.formatTime.
 */
package com.cydanor.utils;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

/**
 * Hour-minute picker: shows the picked time as "HH:mm".
 */
final class LoginPromptDialog implements com.bigkoo.pickerview.TimePickerView.b_2 {
    private final TextView textView;

    LoginPromptDialog(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void a(Date date, View v) {
        textView.setText(DateTimePickers.formatTime(date));
    }
}
