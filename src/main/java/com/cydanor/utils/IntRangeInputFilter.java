package com.cydanor.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 判断输入框最小输入值和最大输入值
 *
 */
public class IntRangeInputFilter implements InputFilter {
    private final int minValue;
    private final int maxValue;

    /**
     * Bounds that are not numeric throw NumberFormatException here, at construction.
     */
    public IntRangeInputFilter(String val1, String val2) {
        minValue = Integer.parseInt(val1);
        maxValue = Integer.parseInt(val2);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The value checked is the text that results from the edit. For example, with dest "1" and
            // a "5" typed after it, 15 is checked.
            String newVal = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(newVal);
            if (inRange(minValue, maxValue, input))
                return null;
        } catch (NumberFormatException nfe) {
        }
        // Returning "" drops the inserted text, while returning null keeps it. Non-numeric or
        // out-of-range input is therefore rejected.
        return "";
    }

    /**
     * The bounds may be given in either order, so inRange(10, 1, 5) is true.
     */
    private boolean inRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
