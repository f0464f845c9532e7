/*
 * Lets a user withdraw from one of two balances passed in the launching intent, to a bound Alipay
 * or bank account. initView selects balance type "1" and attaches listeners to the selectors, the
 * amount field and the submit button. initData reads both balances and asks ProfilePresenter for
 * profile info. Each onResume asks the presenter for the bound account, and showMobile either
 * shows it and stores it in bankInfo or shows a prompt to bind one. showCodeDialog depends on that
 * stored bankInfo and sends the withdrawal through the presenter when the code dialog's callback
 * fires.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.GetCodeDialog;
import com.cydanor.entity.GetMobileBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.activity.MyBankcardActivity;
import com.cydanor.ui.mine.presenter.ProfilePresenter;
import com.cydanor.ui.mine.view.MobileView;
import com.cydanor.utils.ResUtils;
import com.cydanor.utils.ToastUtil;

public class NewWithdrawActivity extends BaseActivity implements MobileView {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.tv_remind_gems)
    TextView mRemindGemsView;
    @BindView(R.id.ll_select_chang_bi)
    LinearLayout mSelectChangBiAllView;
    @BindView(R.id.choose_currency)
    TextView mChooseCurrency;

    @BindView(R.id.tv_remind_money)
    TextView mRemindMoneyView;
    @BindView(R.id.ll_select_case)
    LinearLayout mSelectCaseAllView;
    @BindView(R.id.choose_money)
    TextView mChooseMoney;

    @BindView(R.id.rl_bank)
    RelativeLayout mRlBank;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_money_all)
    TextView mTvMoneyAll;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_withdraw)
    Button mTvWithdraw;
    /**
     * Set by showHint when its flag is true, parsed from the message.
     */
    int amount;
    /**
     * Balances from the intent extras "money" and "currency"; tv_money_all copies one of them into
     * the amount field.
     */
    String money, currency;
    /**
     * Balance type: "0" picks money and "1" picks currency when filling the full amount, and the
     * value is also sent with the withdrawal.
     */
    String currencyType;

    /**
     * Last account shown by showMobile; it keeps its earlier value when showMobile gets no usable
     * account.
     */
    GetMobileBean.DataBean bankInfo;
    private ProfilePresenter presenter;
    private GetCodeDialog codeDialog;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_withdraw;
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.withdraw);
        currencyType = "1";
        mChooseCurrency.setSelected(true);
        mChooseMoney.setSelected(false);
        mSelectChangBiAllView.setOnClickListener(new NewWithdrawCurrencyToggleListener(this));
        mSelectCaseAllView.setOnClickListener(new NewWithdrawCheckToggleListener(this));
        mEtMoney.addTextChangedListener(new NewWithdrawAmountWatcher(this));
        mTvWithdraw.setOnClickListener(new NewWithdrawSubmitTask(this));
    }

    @Override
    public void showHint(String message, boolean flag) {
        if (flag) {
            // Integer.valueOf throws NumberFormatException for a non-integer message: "100" gives
            // 100, but "100.5" throws.
            amount = Integer.valueOf(message);
        }
    }

    @Override
    public void initData() {
        currency = getIntent().getStringExtra("currency");
        money = getIntent().getStringExtra("money");

        // presenter is created here and used in onResume, so initData must have run before
        // onResume calls fetchMobile.
        presenter = new ProfilePresenter(this);
        presenter.loadProfileInfo(TAG);
        mRemindGemsView.setText("(余额:" + currency + ")");
        mRemindMoneyView.setText("(余额:" + money + ")");
    }

    @Override
    public void showLabel(String rmb, boolean flag) {
        hideLoading2();
        ToastUtil.showToastAlways(this, rmb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @OnClick({R.id.title_back, R.id.rl_bank, R.id.tv_money_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_bank:
                MyBankcardActivity.start(this);
                break;
            case R.id.tv_money_all:
                // Clearing first means the field ends up empty when currencyType is neither "0"
                // nor "1"; with "1" and currency "35" it shows "35".
                mEtMoney.setText("");
                if ("0".equals(currencyType)) {
                    mEtMoney.setText(money);
                }

                if ("1".equals(currencyType)) {
                    mEtMoney.setText(currency);
                }

                break;
        }
    }


    @Override
    public void hideLoading() {
        // cancel, unlike dismiss in hideLoading2, also notifies the dialog's cancel listener
        // before closing it.
        progressDialog.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.fetchMobile(TAG);
    }

    @Override
    public void showMobile(GetMobileBean.DataBean bankInfo) {
        hideLoading2();
        // A null result, or one with neither a bank card nor an Alipay id, counts as unbound and
        // leaves bankInfo unchanged.
        if (bankInfo == null || (TextUtils.isEmpty(bankInfo.getBank_card()) && TextUtils.isEmpty(bankInfo.getAlipay_id()))) {
            mTvBankName.setText("去绑定支付宝");
            this.mTvBankName.setTextColor(getResources().getColor(R.color.FE4E4E));
            return;
        }
        this.bankInfo = bankInfo;
        // An Alipay id takes precedence over a bank card; nickname N with id X is shown as "N(X)".
        if (!TextUtils.isEmpty(bankInfo.getAlipay_id())) {
            mTvBankName.setText(bankInfo.getAlipay_nickname() + "(" + bankInfo.getAlipay_id() + ")");
        } else {
            mTvBankName.setText(bankInfo.getBank_username() + "(" + bankInfo.getBank_card() + ")");
        }
        this.mTvBankName.setTextColor(ResUtils.getColor(R.color.white));
    }

    public void hideLoading2() {
        progressDialog.dismiss();
    }

    @Override
    public void showMobileError(String msg) {
        showToastOnUiThread(msg);
        hideLoading2();
    }


    /**
     * bankInfo must already be set by showMobile, since its mobile number is read here.
     */
    final void showCodeDialog(double cash) {
        codeDialog = new GetCodeDialog(this, bankInfo.getMobile());
        codeDialog.setCanceledOnTouchOutside(false);
        // The callback reads bankInfo and currencyType when it runs, not when the dialog is built,
        // while cash is fixed by this call.
        codeDialog.setCallback(() -> {
            presenter.updateLocation(TAG, cash,
                    "alipay", bankInfo.getBank_card(), bankInfo.getBank_username(), currencyType);
        });
        codeDialog.show();
    }

    @Override
    public void showQuery(String msg, boolean flag) {

    }

    public static void start(Context context, String currency, String money) {
        Intent intent = new Intent(context, NewWithdrawActivity.class)
                .putExtra("currency", currency).putExtra("money", money);
        context.startActivity(intent);
    }
}
