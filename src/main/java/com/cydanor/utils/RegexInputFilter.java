/*
 * An input filter that accepts inserted text only when the pattern is found somewhere in it.
 */
package com.cydanor.utils;

import android.text.InputFilter;
import android.text.Spanned;

final class RegexInputFilter implements InputFilter {
    final String pattern;

    RegexInputFilter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deletions have an empty source and always pass. A null return keeps the insertion and ""
        // drops it.
        if (source.length() > 0) {
            if (RegexUtils.matches(source.toString(), pattern)) return null;
            return "";
        }
        return null;
    }
}
