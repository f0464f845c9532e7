/*
 * Verification-code dialog that shows a phone number, lets the user request a code with a
 * countdown and checks the code typed in. The get-code button's task and timerHandler share
 * countdown and counting, and tickCountdown lowers countdown by one and posts to the handler again
 * each second. The confirm button reads the code and passes phone and code to VerifyCodeApi with a
 * callback built on this dialog, which keeps callback for reporting a result.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

public class GetCodeDialog extends Dialog {
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_get_code)
    TextView mBtnGetCode;
    @BindView(R.id.tixian_code)
    EditText mTvCode;
    @BindView(R.id.btn_sure_code)
    Button mBtnSure;
    ResultCallback callback;
    final Context context;
    final String phone;
    /**
     * Seconds left on the resend countdown, starting at 60.
     */
    int countdown = 60;
    boolean counting = false;
    private String code;
    private View contentView;
    private final Handler timerHandler = new GetCodeCountdownHandler(this);

    public GetCodeDialog(@NonNull Context context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after dismissing, because the countdown task and handler share this flag.
        counting = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_get_code, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Fixed size of 320 by 250 dp, converted to pixels for the window.
            attributes.width = DensityUtils.dip2px(getContext(), 320.0F);
            attributes.height = DensityUtils.dip2px(getContext(), 250.0F);
            getWindow().setAttributes(attributes);
        }
        mTvPhone.setText(phone);
        bindClicks();
    }

    final void tickCountdown() {
        countdown -= 1;
        // Posts message what=1 one second later, so a count starting at 60 reaches 0 after 60
        // ticks.
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    private void bindClicks() {
        mBtnGetCode.setOnClickListener(new GetCodeCountdownTask(this, 2000));

        mBtnSure.setOnClickListener(v -> {
            code = mTvCode.getText().toString();
            // An empty entry only shows a toast, and no request is sent.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToastAlways(context, "请输入验证码");
                return;
            }

            VerifyCodeApi.verifyMobile("GetCodeDialog", phone, code, new GetCodeVerifyCallback(this));
        });
    }

    public interface ResultCallback {
        void onResult();
    }
}
