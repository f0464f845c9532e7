/*
 * Confirmation dialog with the Translucent_NoTitle style whose two text buttons are bound by
 * ButterKnife in onCreate. Cancel only dismisses. Sure dismisses and posts a sticky SureMessage on
 * the default EventBus, so a subscriber that registers later still receives the latest one.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.entity.SureMessage;

import org.greenrobot.eventbus.EventBus;

public class EnterLiveDialog extends Dialog {
    private final Context context;

    public EnterLiveDialog(@NonNull Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(Dialog) searches the window's decor view, so tv_cancle and tv_sure must
        // already be in the window's content when this runs, or binding throws.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_sure:
                // Dismissed first, so the dialog is already closed when the SureMessage is passed
                // to EventBus.getDefault().c.
                dismiss();
                EventBus.getDefault().postSticky(new SureMessage());
                break;
        }
    }
}
