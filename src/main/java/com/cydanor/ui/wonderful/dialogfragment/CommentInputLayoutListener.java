package com.cydanor.ui.wonderful.dialogfragment;

import android.widget.LinearLayout;

import com.gyf.barlibrary.OnKeyboardListener;
import com.cydanor.utils.DensityUtils;

/**
 * Implements OnKeyboardListener for CommetOneEditTextDialog. It sets rlBody's bottom margin from the notch inset.
 * When isPopup is false, it clears the text and the reply target and then closes the dialog.
 */
class CommentInputLayoutListener implements OnKeyboardListener {

    final CommetOneEditTextDialog dialog;


    CommentInputLayoutListener(CommetOneEditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        if (dialog.rlBody == null) return;

        LinearLayout.LayoutParams paramsInput = (LinearLayout.LayoutParams) dialog.rlBody.getLayoutParams();
        if (dialog.hasNotch) {
            paramsInput.bottomMargin = DensityUtils.getBottomInset(dialog.activity);
        } else {
            paramsInput.bottomMargin = 0;
        }
        dialog.rlBody.setLayoutParams(paramsInput);

        if (!isPopup) {
            if (dialog.keepOpen) {
                // A null etInput returns early. In that case replyTo is not reset and the dialog
                // is not dismissed.
                if (null == dialog.etInput) {
                    return;
                }
                dialog.etInput.setText("");
            } else {
                if (null == dialog.etInput) {
                    return;
                }
                dialog.etInput.setText("");
            }
            // Reset because the dialog instance can be reused, so the next show starts without a
            // reply target.
            dialog.replyTo = "";
            dialog.dismiss();
        }
    }

}
