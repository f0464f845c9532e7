/*
 * Translucent, untitled dialog that tracks visibility with a flag set by show and cleared by
 * dismiss. setTitleText writes into the tv_title view found in the window.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydanor.R;

public class TitleDialog extends Dialog{
    private final Context context;
    /**
     * Public and writable, so isDialogShowing returns whatever value was stored last, whether by
     * show, dismiss or outside code.
     */
    public boolean showing;

    public TitleDialog(@NonNull Context context) {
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
        super.show();
        this.showing = true;
    }

    public void setTitleText(String title){
        // findViewById searches the window's content. Until that content holds tv_title, this
        // lookup returns null.
        TextView tvTitle=findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }
}
