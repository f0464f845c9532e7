package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;

import com.cydanor.listener.ConfirmClickListener;

/**
 * Base of the confirm dialogs that a screen can answer through one OnDialogClickListener. Only
 * confirm reaches it: the listener is handed on to the subclass's confirm listener.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract void setConfirmListener(ConfirmClickListener confirmListener);

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        setConfirmListener(listener == null ? null : listener::OnConfirm);
    }

    public interface OnDialogClickListener {
        void OnConfirm();

        void OnCancel();

        void OnListen();
    }
}
