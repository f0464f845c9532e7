/*
 * Confirm/cancel dialog that uses the dialog_save layout with its text set to the wonder_delete
 * string. Cancel always dismisses. Confirm dismisses and notifies the ConfirmClickListener only
 * when one is set, so without a listener a confirm tap does nothing. Views are bound in onCreate,
 * so the fields stay null until the dialog is first created.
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

public class WonderDeleteDialog extends Dialog {

    private final Context context;
    private View contentView;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    public WonderDeleteDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    /**
     * Optional; when null, the confirm button leaves the dialog open.
     */
    private ConfirmClickListener listener;

    public void setConfirmListener(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    // Dismissing before the callback means listener code runs with the dialog
                    // already closing.
                    dismiss();
                    listener.onClick();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    private void initView() {
        // The temporary FrameLayout only supplies layout params for inflation; passing false keeps
        // the view detached until setContentView.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_save, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        tv.setText(context.getString(R.string.wonder_delete));
    }

}
