/*
 * Payment confirmation dialog that shows an amount string and reports a confirmation through
 * OnPayListener. The amount is given to the constructor and written into tv_pay_num when onCreate
 * inflates dialog_pay_money. Sure calls onPay if a listener is set and then dismisses, and cancel
 * only dismisses.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydanor.R;

public class PayMoneyDialog extends Dialog {
    private OnPayListener payListener;
    Context context;
    private final String money;
    TextView cancelView;
    TextView sureView;
    TextView payNumView;

    public PayMoneyDialog(@NonNull Context context, String money) {
        super(context);
        this.context = context;
        this.money = money;
    }

    private void initView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_money, new FrameLayout(context), false);
        setContentView(view);
        sureView = view.findViewById(R.id.tv_sure);
        cancelView = view.findViewById(R.id.tv_cancle);
        payNumView = view.findViewById(R.id.tv_pay_num);
        // The text is shown as given, so "9.90" appears exactly as "9.90". No formatting or check
        // happens here.
        payNumView.setText(money);
        cancelView.setOnClickListener(v -> dismiss());
        sureView.setOnClickListener(v -> {
            if (payListener != null) {
                payListener.onPay();
            }
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public interface OnPayListener {
        void onPay();
    }

    public void setOnPayListener(OnPayListener listener) {
        this.payListener = listener;
    }
}
