/*
 * A two-panel dialog for a live money amount: a set panel (ll_set_sure with its two buttons) and a
 * pay panel (pay rule, amount field, ll_pay_sure). tv_set_sure swaps the set panel for the pay
 * panel, and tv_sure sends the trimmed amount through RoomApi3.giveLiveCurrency. Views are bound
 * in onCreate, so the @BindView fields stay null until the dialog is first created. Cancel on
 * either panel calls the listener's onCancel and dismisses.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.DensityUtils;

public class SetLiveMoneyDialog extends Dialog {

    @BindView(R.id.tv_pay_rule)
    TextView mTvPayRule;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.ll_pay_sure)
    LinearLayout mLlPaySure;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.ll_set_sure)
    LinearLayout mLlSetSure;
    @BindView(R.id.tv_set_cancle)
    TextView mTvSetCancle;
    @BindView(R.id.tv_set_sure)
    TextView mTvSetSure;
    /**
     * Holds the application context rather than the one passed in; it is used for the width
     * conversion and inflation.
     */
    final Context appContext;
    private View contentView;
    /**
     * Set on each tv_sure click; package-private, so SetLiveMoneyCallback, built with this dialog,
     * can read the amount that was sent.
     */
    String money;
    SetLiveMoneyListener listener;

    public SetLiveMoneyDialog(@NonNull Context context) {
        super(context);
        appContext = context.getApplicationContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before initView sets the content, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // The 270 width goes through DensityUtils.dp2px; the height wraps the content.
            params.width = DensityUtils.dp2px(appContext, 270.0F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }
        initView();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure, R.id.tv_set_cancle, R.id.tv_set_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
            case R.id.tv_set_cancle:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_sure://确定开启
                money = mEtMoney.getText().toString().trim();
                // Blank input is sent as "0": "  " trims to "" and becomes "0", while " 15 " is
                // sent as "15"; no other check is made on the text.
                if (TextUtils.isEmpty(money)){
                    money = "0";
                }
                RoomApi3.giveLiveCurrency("SetLiveMoneyDialog", money, new SetLiveMoneyCallback(this));
                // Dismissed without waiting for the request's outcome.
                dismiss();
                break;
            case R.id.tv_set_sure:
                mTvPayRule.setVisibility(View.VISIBLE);
                mEtMoney.setVisibility(View.VISIBLE);
                mLlPaySure.setVisibility(View.VISIBLE);
                // The dialog stays open here; this only swaps the set panel for the pay panel.
                mLlSetSure.setVisibility(View.GONE);
                break;
        }
    }

    private void initView() {
        contentView = LayoutInflater.from(appContext).inflate(R.layout.dialog_set_live_money, new FrameLayout(appContext), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }


    public void setListener(SetLiveMoneyListener callback) {
        this.listener = callback;

    }

    public interface SetLiveMoneyListener {
        void onCancel();

        void onConfirm(String money);
    }
}
