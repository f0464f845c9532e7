/*
 * Handles a choice from a dialog list. Item 0 sets fileType to "1" and opens the image picker;
 * item 1 sets fileType to "2" and opens the video picker. The dialog is dismissed after any
 * choice.
 */
package com.cydanor.ui.home.activity;

import android.content.DialogInterface;

class WriteLetterDialogListener implements DialogInterface.OnClickListener {
    final WriteLetterActivity activity;

    WriteLetterDialogListener(WriteLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other which value, such as a negative button constant, only dismisses the dialog and
        // leaves fileType unchanged.
        switch (which) {
            case 0:
                activity.fileType = "1";
                activity.openImagePicker();

                break;

            case 1:

                activity.fileType = "2";
                activity.openVideoPicker();

                break;

        }
        dialog.dismiss();
    }
}
