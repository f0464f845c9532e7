/*
 * Picker callback that replaces the TextView's text with the picked date, as
 * DateTimePickers.formatDate renders it, on every pick.
 */
package com.cydanor.utils;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

/**
 * Date picker: shows the picked date.
 */
final class TextViewDateListener implements com.bigkoo.pickerview.TimePickerView.b_2 {
    private final TextView textView;

    TextViewDateListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void a(Date date, View v) {
        textView.setText(DateTimePickers.formatDate(date));
    }
}
