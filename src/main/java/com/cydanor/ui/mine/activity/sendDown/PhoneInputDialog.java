/*
 * Dialog with the Translucent_NoTitle style that looks up the phone EditText in onCreate. It
 * mirrors its own visibility in the public shown flag, which is set after show and cleared after
 * dismiss.
 */
package com.cydanor.ui.mine.activity.sendDown;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cydanor.R;

public class PhoneInputDialog extends Dialog {
    private final Context context;

    private EditText phoneInput;

    public boolean shown;

    public PhoneInputDialog(@NonNull Context context) {
        super(context, R.style.Translucent_NoTitle);

        // Stores the application context, not the one passed in, which still serves as the
        // dialog's own context through super.
        this.context = context.getApplicationContext();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        shown = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        phoneInput = findViewById(R.id.et_phone);
    }

    @Override
    public void show() {
        super.show();
        shown = true;
    }
}
