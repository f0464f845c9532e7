/*
 * Dialog that asks for an invitation code and reports the result to an OnInviteListener. onCreate
 * removes the title, inflates dialog_is_open and binds the input and both buttons. Sure trims the
 * input; when it is empty, it shows a toast and stays open. Otherwise it passes the code to
 * onSubmit and dismisses. Cancel calls onCancel before dismissing.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;

public class IsOpenDialog extends Dialog {
    Context context;
    //内容视图对象
    private View contentView;
    private OnInviteListener listener;
    @BindView(R.id.et_input_code)
    EditText mEtInputCode;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_sure)
    TextView mTvSure;


    public IsOpenDialog(@NonNull final Context context) {
        super(context);
        this.context = context;
    }

    //初始化视图
    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_is_open, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before initView because a window feature cannot be requested once
        // setContentView has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // The listener is optional. With none set, the dialog still dismisses in every
                // case except the empty-code one.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                // For example, an input of "  ab12 " is trimmed to "ab12" before the check, so
                // input of only whitespace counts as empty.
                String code = mEtInputCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请填写邀请码");
                    return;
                }
                if (listener != null) {
                    listener.onSubmit(code);
                }
                dismiss();
                break;
        }
    }

    public interface OnInviteListener {
        void onSubmit(String code);

        void onCancel();
    }

    public void setOnInviteListener(OnInviteListener listener) {
        this.listener = listener;
    }
}
