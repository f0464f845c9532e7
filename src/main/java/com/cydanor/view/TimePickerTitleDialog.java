/*
 * Time picker dialog that keeps the selection inside a range and titles itself with the chosen
 * time in the locale's short format. Its constructor hooks the superclass's private picker through
 * reflection so that onTimeChanged sees every change. Picks outside the range snap back to the
 * last valid hour and minute.
 */
package com.cydanor.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickerTitleDialog extends TimePickerDialog {
    /**
     * The -1 and 25 defaults leave hours 0 to 23 unrestricted until setMinTime raises the lower
     * bound.
     */
    private int minHour = -1;
    private int minMinute = -1;
    private int maxHour = 25;
    private int maxMinute = 25;

    private int hour = 0;
    private int minute = 0;

    private final Calendar calendar = Calendar.getInstance();
    private DateFormat dateFormat;

    public TimePickerTitleDialog(Context context, OnTimeSetListener listener, int hour, int minute, boolean is24HourView) {
        super(context, listener, hour, minute, is24HourView);
        initPicker(hour, minute);
    }

    private void initPicker(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;

        this.dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        try {
            // Reads the superclass's private mTimePicker field and registers this dialog as its
            // listener. If the lookup fails, the exception is swallowed and no range check or
            // title update happens.
            Field mTimePickerField = this.getClass().getSuperclass().getDeclaredField("mTimePicker");
            mTimePickerField.setAccessible(true);
            TimePicker mTimePicker = (TimePicker) mTimePickerField.get(this);
            mTimePicker.setOnTimeChangedListener(this);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignored) {
        }
    }

    public void setMinTime(int hourOfDay, int minute) {
        this.minHour = hourOfDay;
        this.minMinute = minute;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // A time is valid if it is on or after the minimum and on or before the maximum; minutes
        // are compared only on a boundary hour. With a minimum of 9:30, 9:15 is rejected and 10:05
        // passes.
        boolean validTime = hourOfDay >= this.minHour;
        validTime = validTime && ((hourOfDay != this.minHour) || (minute >= this.minMinute));
        validTime = validTime && (hourOfDay <= this.maxHour);
        validTime = validTime && ((hourOfDay != this.maxHour) || (minute <= this.maxMinute));

        if (validTime) {
            this.hour = hourOfDay;
            this.minute = minute;
        }
        // A rejected pick resets the picker to the last valid time, and the title shows that time.
        updateTime(this.hour, this.minute);
        updateTitle(view, this.hour, this.minute);
    }

    private void updateTitle(TimePicker view, int hour, int minute) {
        String title;
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        Date myDate = calendar.getTime();
        title = dateFormat.format(myDate);
        setTitle(title);
    }

}
