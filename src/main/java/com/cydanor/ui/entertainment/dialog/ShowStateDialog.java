/*
 * Translucent, untitled dialog that tracks its own visibility in a flag. The flag is set after
 * show, cleared after dismiss and read through isDialogShowing.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;

import com.cydanor.R;

public class ShowStateDialog  extends Dialog {
    private final Context context;
    /**
     * Starts false. A cancel also clears it, because Dialog.cancel ends by calling dismiss.
     */
    private boolean showing = false;

    public ShowStateDialog(@NonNull Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context.getApplicationContext();
    }

    public boolean isDialogShowing() {
        return showing;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.showing = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        // Set after super.show, so a show that throws leaves the flag false.
        super.show();
        this.showing = true;
    }
}
