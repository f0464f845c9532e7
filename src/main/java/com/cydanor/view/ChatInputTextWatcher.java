/*
 * Swaps the chat input's more and send buttons based on the text. Non-empty text shows send and
 * hides more; empty text does the reverse.
 */
package com.cydanor.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

class ChatInputTextWatcher implements TextWatcher {
    ChatInputView view;

    ChatInputTextWatcher(ChatInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This sees the text as it was before the edit. afterTextChanged then applies the same
        // rule to the new text, which settles the final state.
        if (!TextUtils.isEmpty(s.toString())) {
            view.moreButton.setVisibility(View.GONE);
            view.sendButton.setVisibility(View.VISIBLE);
        } else {
            view.sendButton.setVisibility(View.GONE);
            view.moreButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            view.moreButton.setVisibility(View.GONE);
            view.sendButton.setVisibility(View.VISIBLE);
        } else {
            view.sendButton.setVisibility(View.GONE);
            view.moreButton.setVisibility(View.VISIBLE);
        }
        // Logs the new text under the tag onEditTextClicked on every change.
        Log.d("onEditTextClicked", s.toString());
    }
}
