/*
 * Shows a dialog built from the dialog_zhifu_success layout with a single confirm control. Tapping
 * that control dismisses the dialog and then notifies an optional ConfirmListener. The content is
 * inflated and bound in onCreate, which Dialog runs on its first show, so tvConfirm stays null
 * until then.
 */
package com.cydanor.ui.home.dialog;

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

public class ZhifuSuccessDialog extends Dialog {

    private final Context context;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private final String titleText;
    private final String messageText;
    private final String buttonText;

    @OnClick(R.id.rl_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_confirm:
                // Dismissal is requested before the listener runs; with no listener set, the tap
                // only dismisses.
                dismiss();
                if (confirmListener != null)
                    confirmListener.onConfirm();
                break;
            default:
                break;
        }
    }

    private View rootView;
    private ConfirmListener confirmListener;

    public ZhifuSuccessDialog(Context context, String titleText, String messageText, String buttonText) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
    }

    private void inflateContent() {
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's layout
        // parameters be resolved without attaching the view anywhere.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_zhifu_success, new FrameLayout(context), false);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView in inflateContent, because the window rejects
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflateContent();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
