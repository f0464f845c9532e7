package com.cydanor.ui.merchant.adapter;

import android.text.InputFilter;
import android.text.Spanned;

//只能输入小数点后两位
class DecimalInputFilter implements InputFilter {
    final AddAttrAdapter adapter;

    DecimalInputFilter(AddAttrAdapter addAttrAdapter) {
        this.adapter = addAttrAdapter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A leading dot on an empty field becomes "0.", so typing "." gives "0.".
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        }
        // The substring keeps the dot, so length 3 means two decimals are present. For example,
        // "12.34" rejects input after the dot that adds more digits than it replaces; typing over
        // a selected decimal still goes through.
        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            String mlen = dest.toString().substring(index);
            if (mlen.length() == 3 && dstart > index && end - start > dend - dstart) {
                return "";
            }
        }
        // Returning null keeps the input as typed.
        return null;
    }
}
