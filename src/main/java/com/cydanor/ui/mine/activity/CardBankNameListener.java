/*
 * Handles the bank number field's two callbacks. The one-string callback shows the text before the
 * first "-" as the card type and marks the card number valid. The other callback only shows
 * cardName.
 */
package com.cydanor.ui.mine.activity;

import com.lsh.library.BankNumEditText;

class CardBankNameListener implements BankNumEditText.a_2 {

    final AddBankcardActivity activity;

    CardBankNameListener(AddBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s) {
        // For "A-B", split[0] is "A". With no "-" present, split returns the whole string as its
        // only element.
        String[] split = s.split("-");
        activity.tvCardType.setText(split[0]);
        activity.cardNumberValid = true;
    }

    @Override
    public void a(int i, String cardName) {
        activity.tvCardType.setText(cardName);
    }
}
