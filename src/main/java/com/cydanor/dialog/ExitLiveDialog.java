/*
 * Plain Dialog with cancel and confirm buttons whose prompt is one of two strings, chosen by the
 * message passed in. onCreate inflates the layout, binds the views with Butter Knife and sets the
 * prompt text. Cancel just dismisses; confirm dismisses and then calls the ConfirmClickListener.
 * show and dismiss are overridden to keep the showing flag in step with the dialog.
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
import com.cydanor.listener.ConfirmClickListener;

public class ExitLiveDialog extends Dialog {
    private final Context context;

    private View contentView;

    private boolean showing;

    @BindView(R.id.tv)
    TextView tv;

    public void setListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    private ConfirmClickListener listener;

    @Override
    public void dismiss() {
        super.dismiss();

        showing = false;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                ExitLiveDialog.this.dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener, confirm does nothing at all and the dialog stays open; with
                // one, the dialog is dismissed before the callback runs.
                if (listener != null) {
                    ExitLiveDialog.this.dismiss();
                    listener.onClick();
                }
                break;
        }
    }

    String message;

    public ExitLiveDialog(Context context, String message) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public void show() {
        super.show();

        showing = true;
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The FrameLayout only supplies layout parameters for the root view; attachToRoot is
        // false, so setContentView below is what attaches it.
        contentView = inflater.inflate(R.layout.dialog_save, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        // message must be non-null: "1" picks the exit prompt, and any other value, including "0",
        // picks the close prompt.
        if (message.equals("1")) {
            tv.setText(context.getString(R.string.anchor_sure_exit_live));
        } else {
            tv.setText(context.getString(R.string.anchor_sure_close_live));
        }


    }
}
