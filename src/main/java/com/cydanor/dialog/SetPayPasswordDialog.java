/*
 * Builds and shows an AlertDialog titled with plz_set_pay_pass as soon as the object is
 * constructed; no reference to the AlertDialog is kept.
 */
package com.cydanor.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.cydanor.R;

public class SetPayPasswordDialog {

    public SetPayPasswordDialog(Activity carteen) {
        AlertDialog.Builder builder = new AlertDialog.Builder(carteen);
        builder.setTitle(R.string.plz_set_pay_pass);
        builder.setPositiveButton(R.string.confirm, new SetPayPasswordConfirmListener(this, carteen));
        // A null listener still lets this button close the dialog, since AlertDialog buttons
        // dismiss it by default.
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
