// Stand-in for Android-PickerView (com.bigkoo.pickerview): builder.TimePickerBuilder, the newer builder of a
// TimePickerView: type, date and labels under their own names, texts, colours and sizes by short names.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final TimePickerView.Builder builder;

    public TimePickerBuilder(Context context, TimePickerView.b_2 listener) {
        builder = new TimePickerView.Builder(context, listener);
    }

    public TimePickerBuilder setType(boolean[] type) {
        builder.a(type);
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        builder.a(date);
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    /** The cancel button text. */
    public TimePickerBuilder a(String text) {
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder a(boolean cyclic) {
        return this;
    }

    /** The submit button text. */
    public TimePickerBuilder b(String text) {
        return this;
    }

    /** The cancel button colour. */
    public TimePickerBuilder b(int color) {
        return this;
    }

    /** Whether the labels show only on the centre row. */
    public TimePickerBuilder b(boolean centerLabel) {
        return this;
    }

    /** The title text. */
    public TimePickerBuilder c(String text) {
        return this;
    }

    /** The content text size. */
    public TimePickerBuilder c(int size) {
        return this;
    }

    /** Whether it shows as a dialog. */
    public TimePickerBuilder c(boolean dialog) {
        return this;
    }

    /** Whether a touch outside cancels it. */
    public TimePickerBuilder d(boolean cancelable) {
        return this;
    }

    /** The divider colour. */
    public TimePickerBuilder e(int color) {
        return this;
    }

    /** The submit button colour. */
    public TimePickerBuilder f(int color) {
        return this;
    }

    /** The title text size. */
    public TimePickerBuilder i(int size) {
        return this;
    }

    /** Builds the picker. */
    public TimePickerView a() {
        return builder.a();
    }
}
