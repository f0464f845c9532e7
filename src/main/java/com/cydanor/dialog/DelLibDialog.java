/*
 * Asks the user to confirm deleting a lib. It reuses the dialog_save layout and replaces that
 * layout's text with the sure_del_lib string. Confirm dismisses the dialog and then calls the
 * ConfirmClickListener; cancel only dismisses.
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

public class DelLibDialog extends BaseDialog {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private ConfirmClickListener confirmListener;
    private final Context context;
    private View rootView;

    public DelLibDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    public void setConfirmListener(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // With no listener set, confirm neither dismisses nor does anything else, so the
                // dialog stays open.
                if (confirmListener != null) {
                    // Dismissing first means the callback runs with this dialog already dismissed.
                    dismiss();
                    confirmListener.onClick();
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
        // requestWindowFeature must run before any content is set, so it comes before initViews,
        // which calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initViews();
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_save, new FrameLayout(context), false);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        // Overrides the shared layout's text; DelModDialog uses the same layout with a different
        // string.
        tv.setText(context.getString(R.string.sure_del_lib));
    }
}
