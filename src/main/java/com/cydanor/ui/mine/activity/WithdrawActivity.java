/*
 * Withdrawal screen: the user types an amount, must tick the agreement button and submits it
 * together with the bank card kept in the bankType, bankCard, bankMobile and bankUsername fields.
 * An amount string from the "money" intent extra is shown in tvMoney. initView sends presenter
 * requests whose answers come back through the show* callbacks: showBankCards fills the first
 * card, showHint sets the minimum amount and showQuery the fee rate label. Picking a card in
 * MyBankcardActivity replaces the card fields through onActivityResult, and submission happens
 * only in the confirm branch of onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AlipayAuthInfo;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.BankCardBean;
import com.cydanor.entity.GetMobileBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.AccountPresenter;
import com.cydanor.ui.mine.presenter.ProfilePresenter;
import com.cydanor.ui.mine.view.BankCardView;
import com.cydanor.ui.mine.view.MobileView;
import com.cydanor.utils.ToastUtil;

import java.util.List;

public class WithdrawActivity extends BaseActivity implements MobileView, BankCardView {
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    /**
     * Mirrors the agreement button; confirm refuses to submit while it is false, and only the
     * rb_agree click branch changes it after initView.
     */
    boolean agreed;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    Double moneyAmount;
    /**
     * Minimum amount from showHint; while it is null, because no successful hint has come in,
     * confirm skips the minimum check.
     */
    Double limitMoney;
    Double feeRate;
    @BindView(R.id.tv_actual_account)
    TextView tvActualAccount;
    @BindView(R.id.rb_agree)
    RadioButton rbAgree;
    String money;
    AccountPresenter accountPresenter;
    ProfilePresenter profilePresenter;
    /**
     * Card details sent with a withdrawal; null until showBankCards succeeds or a card is picked,
     * and passed to updateProfile as they stand.
     */
    String bankType;
    String bankCard;
    String bankMobile;
    String bankUsername;

    public static void start(Context context, String money) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void initView() {
        // Returns before any view or presenter work when the title view isn't bound, so no
        // requests are sent then.
        if (titleTitle == null)
            return;
        titleTitle.setText(getString(R.string.withdraw));
        money = getIntent().getStringExtra("money");
        if (!TextUtils.isEmpty(money)) {
            // Double.valueOf needs numeric text here; an empty or missing extra leaves moneyAmount
            // null and tvMoney unchanged.
            moneyAmount = Double.valueOf(money);
            tvMoney.setText(money);
        }
        agreed = rbAgree.isChecked();
        accountPresenter = new AccountPresenter(this);
        profilePresenter = new ProfilePresenter(this);
        // Each request carries TAG, and this one the current session token as well; the show*
        // callbacks further down receive the answers.
        accountPresenter.bindAccount(TAG, UserSession.getToken(), "1");
        profilePresenter.loadProfileInfo(TAG);
        profilePresenter.loadProfile(TAG);
    }

    @Override
    public void initData() {
        addMoneyWatcher();
    }

    private void addMoneyWatcher() {
        // A new watcher built around this activity is attached each time initData runs.
        etMoney.addTextChangedListener(new WithdrawMoneyWatcher(this));
    }

    @Override
    public void showLabel(String msg, boolean isSuccess) {
        showLoading();
        ToastUtil.showToastAlways(this, msg);
        if (isSuccess)
            finish();
    }

    @Override
    public void showBankError(String errorMsg) {

    }

    @Override
    public void showMobile(GetMobileBean.DataBean dataBean) {

    }

    @Override
    public void showAlipayAuth(AlipayAuthInfo.DataBean dataBean) {

    }

    @Override
    public void showAlipayData(AlipayData.DataBean dataBean) {

    }

    @OnClick({R.id.title_back, R.id.btn_confirm, R.id.ll2, R.id.rb_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Checks run in order: agreement, empty text, whole-number format, then the
                // minimum; only the last else submits.
                if (!agreed) {
                    ToastUtil.showToastAlways(this, getString(R.string.plz_agree_protol));
                } else if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastUtil.showToastAlways(this, getString(R.string.hint_amount));
                } else {
                        int input;
                        try {
                            input = Integer.parseInt(etMoney.getText().toString());
                        } catch (NumberFormatException e) {
                            // Text that is not a whole number, such as "12.5", asks for the amount again.
                            ToastUtil.showToastAlways(this, getString(R.string.hint_amount));
                            break;
                        }
                        // The int is widened to double for the comparison: with limitMoney 100.0,
                        // input 50 shows the with_limit text followed by "100.0", while 100 or
                        // more is submitted.
                        if(limitMoney!=null && input<limitMoney){
                            ToastUtil.showToastAlways(this,getString(R.string.with_limit)+limitMoney);
                        }else {

                            // The raw text, not the parsed int, is sent along with the card fields
                            // held at this moment.
                            profilePresenter.updateProfile(TAG,etMoney.getText().toString(),bankCard,bankType,bankUsername,bankMobile);
                        }
                }
                break;
            case R.id.ll2:
                Intent intent = new Intent(this, MyBankcardActivity.class);
                // MyBankcardActivity gets the tag "1"; the chosen card comes back through
                // onActivityResult under request code 1.
                intent.putExtra("tag","1");
                startActivityForResult(intent, 1);
                break;
            case R.id.rb_agree:
                // agreed is flipped and pushed onto the button, so a second tap unticks it, which
                // a radio button would not do by itself.
                agreed = !agreed;
                rbAgree.setChecked(agreed);
                break;
            default:
                break;
        }
    }

    @Override
    public void showQuery(String msg, boolean isSuccess) {
        if (isSuccess) {
            // Only a successful answer updates the rate; for "0.6" the label shows the with_sx
            // text followed by "0.6%".
            feeRate = Double.valueOf(msg);
            tvActualAccount.setText(getString(R.string.with_sx) + feeRate + "%");
        }
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void showMobileError(String errorMsg) {
        showToastOnUiThread(errorMsg);
        showLoading();
    }

    @Override
    public void showCardMobile(GetMobileBean.DataBean dataBean) {

    }

    @Override
    public void showCardResult(String msg, boolean isSuccess) {

    }

    @Override
    public void hideLoading() {
        progressDialog.c();
    }

    @Override
    public void showError(int errMsgResId) {
        ToastUtil.showToastAlways(this, getString(errMsgResId));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showBankCards(String msg, boolean isSuccess,@Nullable List<BankCardBean.DataBean> dataBean) {
        // Only the first card of a successful, non-empty list is used.
        if(isSuccess && dataBean!=null && !dataBean.isEmpty()){
            bankType=dataBean.get(0).getBank_type();
            bankCard=dataBean.get(0).getBank_card();
            bankMobile=dataBean.get(0).getBank_mobile();
            bankUsername=dataBean.get(0).getBank_username();
            // Only the last four characters are shown; a card string ending in 1234 shows "1234".
            String cardNumber=bankCard.substring(bankCard.length()-4);
            tvBank.setText(bankType);
            tvCardNumber.setText(cardNumber);
        }
    }

    @Override
    public void showHint(String msg, boolean isSuccess) {
        if(isSuccess){
           // msg is parsed as the minimum amount; "100" becomes 100.0 for the confirm check.
           limitMoney=Double.valueOf(msg);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; code 1 carries the chosen card's
        // four extras.
        if(resultCode==1){
            bankCard=data.getStringExtra("bank_card");
            bankType=data.getStringExtra("bank_type");
            bankUsername=data.getStringExtra("bank_username");
            bankMobile=data.getStringExtra("bank_mobile");
            String cardNumber=bankCard.substring(bankCard.length()-4);

            tvBank.setText(bankType);
            tvCardNumber.setText(cardNumber);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers once the base class's onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
