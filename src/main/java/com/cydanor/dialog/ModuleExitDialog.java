/*
 * Confirm dismisses the dialog and then calls the listener given to setListener; cancel only
 * dismisses. The view is built in onCreate, so tv, tvConfirm and tvCancel stay null until the
 * dialog is created, which show() triggers.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;

/**
 * Asks before leaving the module editor without saving, on the shared dialog_save layout. The
 * caller's listener runs only when confirm is tapped.
 */
public class ModuleExitDialog extends Dialog {
    private final Context context;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Null until setListener is called; with no listener, confirm only closes the dialog, like
     * cancel.
     */
    private OnClickListener listener;

    public ModuleExitDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Dismissed before the callback, so the dialog is already closing when show()
                // runs.
                dismiss();
                if (listener != null) {
                    listener.show();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the framework refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_save, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // Set after ButterKnife.bind, because tv is still null before that.
        tv.setText(context.getString(R.string.sure_exit_module));
    }

    /**
     * Hears the confirm tap.
     */
    public interface OnClickListener {
        void show();
    }
}
