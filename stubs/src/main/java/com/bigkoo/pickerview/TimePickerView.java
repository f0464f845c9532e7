// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerView, a dialog that shows a date and/or time and
// gives the chosen Date to its listener. Callers know show() as k(), the listener as b_2 with a(date, view), and the
// builder's setters by short names (see Builder).
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final Context context;
    private final b_2 listener;
    private final boolean[] type;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;

    TimePickerView(Context context, b_2 listener, boolean[] type, Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /** Shows the picker: a date dialog when the type has year, month or day, then a time dialog when it has hour or
     * minute; the result goes to the listener. */
    public void k() {
        final Calendar picked = (Calendar) date.clone();
        boolean hasDate = type[0] || type[1] || type[2];
        boolean hasTime = type.length > 4 && (type[3] || type[4]);
        if (hasDate) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                picked.set(year, month, dayOfMonth);
                if (hasTime) {
                    showTime(picked);
                } else {
                    deliver(picked);
                }
            }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            if (startDate != null) {
                dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
            }
            dialog.show();
        } else if (hasTime) {
            showTime(picked);
        } else {
            deliver(picked);
        }
    }

    private void showTime(final Calendar picked) {
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
            picked.set(Calendar.MINUTE, minute);
            deliver(picked);
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
    }

    private void deliver(Calendar picked) {
        if (listener != null) {
            listener.a(picked.getTime(), null);
        }
    }

    /** The time select listener. */
    public interface b_2 {
        void a(Date date, View v);
    }

    /** The picker's builder. Besides type, date, range and labels, its setters set texts, colours and sizes. */
    public static class Builder {
        private final Context context;
        private final b_2 listener;
        private boolean[] type;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, b_2 listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder a(boolean[] type) {
            this.type = type;
            return this;
        }

        /** The selected date. */
        public Builder a(Calendar date) {
            this.date = date;
            return this;
        }

        /** The range of dates shown. */
        public Builder a(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The cancel button text. */
        public Builder a(String text) {
            return this;
        }

        /** The unit labels. */
        public Builder a(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        /** The view the picker is shown in. */
        public Builder a(ViewGroup decorView) {
            return this;
        }

        /** The background colour. */
        public Builder a(int color) {
            return this;
        }

        /** Whether the wheels wrap around. */
        public Builder a(boolean cyclic) {
            return this;
        }

        /** The submit button text. */
        public Builder b(String text) {
            return this;
        }

        /** The cancel button colour. */
        public Builder b(int color) {
            return this;
        }

        /** Whether the labels show only on the centre row. */
        public Builder b(boolean centerLabel) {
            return this;
        }

        /** The title text. */
        public Builder c(String text) {
            return this;
        }

        /** The content text size. */
        public Builder c(int size) {
            return this;
        }

        /** Whether it shows as a dialog. */
        public Builder c(boolean dialog) {
            return this;
        }

        /** The title bar colour. */
        public Builder d(int color) {
            return this;
        }

        /** Whether a touch outside cancels it. */
        public Builder d(boolean cancelable) {
            return this;
        }

        /** The divider colour. */
        public Builder e(int color) {
            return this;
        }

        /** The submit button colour. */
        public Builder f(int color) {
            return this;
        }

        /** The centre text colour. */
        public Builder g(int color) {
            return this;
        }

        /** The outer text colour. */
        public Builder h(int color) {
            return this;
        }

        /** The title text size. */
        public Builder i(int size) {
            return this;
        }

        /** Builds the picker. */
        public TimePickerView a() {
            return new TimePickerView(context, listener, type, date, startDate, endDate);
        }
    }
}
