package com.cydanor.ui.merchant.adapter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a price field to at most two digits after the decimal point. A lone "." typed into an
 * empty field becomes "0.".
 */
class PriceInputFilter implements InputFilter{

    final EditWeekPartyAdapter adapter;

    PriceInputFilter(EditWeekPartyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        }
        // Example: "12.3" gives ".3" (length 2), so the edit is accepted; "12.34" gives ".34"
        // (length 3), so input after the dot that adds more than it replaces is rejected.
        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            int mlength = dest.toString().substring(index).length();
            if (mlength == 3 && dstart > index && end - start > dend - dstart) {
                // Returning "" drops the typed text. Deletions and typing over selected decimals
                // still go through.
                return "";
            }
        }
        // null accepts the input unchanged.
        return null;
    }
}
