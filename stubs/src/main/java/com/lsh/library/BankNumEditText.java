// Stand-in for BankNumEditText (com.lsh.library): BankNumEditText, an EditText for a bank card number that puts a space
// after every four digits. Once a(true) is set it tells its listener (a_2) about the number: it has no bank table,
// so a number passing the Luhn check is reported with an empty bank name through a(name), any other number of 16 or
// more digits through a(code, message).
package com.lsh.library;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class BankNumEditText extends EditText {

    private boolean checkBankName;
    private a_2 listener;
    private boolean formatting;

    public BankNumEditText(Context context) {
        this(context, null);
    }

    public BankNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onNumberChanged(s);
            }
        });
    }

    /** Whether the bank of the number is looked up. */
    public BankNumEditText a(boolean checkBankName) {
        this.checkBankName = checkBankName;
        return this;
    }

    public void setBankNameListener(a_2 listener) {
        this.listener = listener;
    }

    private void onNumberChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
        if (checkBankName && listener != null && digits.length() >= 16) {
            if (luhnValid(digits)) {
                listener.a("");
            } else {
                listener.a(-1, "");
            }
        }
    }

    private static boolean luhnValid(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int d = c - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** Told the bank name of a valid number (a(name)), or that the number is not valid (a(code, message)). */
    public interface a_2 {
        void a(String bankName);

        void a(int code, String message);
    }
}
