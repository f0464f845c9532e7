package com.cydanor.ui.wonderful.dialogfragment;

import android.widget.LinearLayout;

import com.gyf.barlibrary.OnKeyboardListener;
import com.cydanor.utils.DensityUtils;

/**
 * Implements OnKeyboardListener for ChatEditTextDialog. It sets the input row's bottom margin from the notch inset,
 * and when isPopup is false it clears the text and closes the dialog.
 */
class ChatInputLayoutListener implements OnKeyboardListener {

    final ChatEditTextDialog dialog;


    ChatInputLayoutListener(ChatEditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        // Callbacks that arrive after the input row is gone are ignored.
        if (dialog.mClInput == null) return;

        LinearLayout.LayoutParams paramsInput = (LinearLayout.LayoutParams) dialog.mClInput.getLayoutParams();
        if (dialog.hasNotch) {
            paramsInput.bottomMargin = DensityUtils.getBottomInset(dialog.activity);
        } else {
            paramsInput.bottomMargin = 0;
        }
        dialog.mClInput.setLayoutParams(paramsInput);

        if (!isPopup) {
            dialog.etInput.setText("");
            dialog.dismiss();
        }
    }

}
