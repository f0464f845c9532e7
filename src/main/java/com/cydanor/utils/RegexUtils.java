/*
 * Regex helpers: a find-based match test and a factory for RegexInputFilter.
 */
package com.cydanor.utils;

import android.content.Context;
import android.text.InputFilter;

import java.util.regex.Pattern;

public class RegexUtils {

    public static boolean matches(String stringToMatch, String pattern) {
        // Uses find, not matches, so any substring counts: "abc123" with "\d+" is true. The
        // pattern is compiled again on every call.
        return Pattern.compile(pattern).matcher(stringToMatch).find();
    }

    public static InputFilter createRegexFilter(Context context, String message, String pattern) {
        return new RegexInputFilter(pattern);
    }

}
