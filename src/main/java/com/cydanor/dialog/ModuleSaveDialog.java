/*
 * Shows a translucent, title-less confirmation dialog with cancel and confirm texts. Cancel only
 * dismisses, while confirm dismisses and then runs the callback passed to setListener.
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

public class ModuleSaveDialog extends Dialog {
    private final Context context;
    private View contentView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv)
    TextView tv;
    private OnClickListener confirmListener;

    public ModuleSaveDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    public void setListener(OnClickListener confrimListener){
        this.confirmListener = confrimListener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener, a confirm tap does nothing and the dialog stays open.
                if (confirmListener != null){
                    // Dismissal comes before the callback, so the callback runs with this dialog
                    // already closing.
                    dismiss();
                    confirmListener.show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which initView calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }



    private void initView() {
        // The throwaway FrameLayout only supplies layout parameters for the root; attachToRoot is
        // false, so the view is not added to it.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_save, new FrameLayout(context),false);
        ButterKnife.bind(this,contentView);
        setContentView(contentView);
    }

    /**
     * Hears the confirm tap.
     */
    public interface OnClickListener {
        void show();
    }
}
