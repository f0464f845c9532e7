/*
 * A screen that shows the user's first bank account, previews the amount for whole numbers typed
 * into convertRmb, and hands a balance on to NewWithdrawActivity. initView sets the starting
 * preview and registers the activity as the TextWatcher of its own input. initData creates two
 * presenters and requests the bank cards, the profile and an AgentApi list. Results come back
 * through the BankCardView and MobileView callbacks: showBankCards fills the account row, showHint
 * stores availableAmount, and showLabel closes the screen on success. The account row opens a
 * picker over bankCards, and an account added from there returns with request code 1000, which
 * reloads the cards.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AlipayAuthInfo;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.BankCardBean;
import com.cydanor.entity.GetMobileBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.SelWithdrawAccountAdapter;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.ui.mine.presenter.AccountPresenter;
import com.cydanor.ui.mine.presenter.ProfilePresenter;
import com.cydanor.ui.mine.view.BankCardView;
import com.cydanor.ui.mine.view.MobileView;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.PopupDialog;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * The activity is its own TextWatcher for convertRmb, so the three TextWatcher methods below run
 * on every edit of that field. CustomAdapt supplies the screen's sizing through getSizeInDp and
 * isBaseOnWidth at the end of the class.
 */
public class AgentConvertActivity extends BaseActivity
        implements BankCardView, MobileView, CustomAdapt, TextWatcher {

    @BindView(R.id.title_title)
    TextView mTvTitle;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only this method of the three TextWatcher callbacks does work. An emptied field keeps
     * whatever preview was last shown.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            // The input is read as a whole number. Other text, such as "12.5", leaves the preview
            // as it is.
            BigInteger number;
            try {
                // BigInteger accepts integers of any length, so a very long input cannot overflow
                // here, and a leading minus sign is accepted.
                number = new BigInteger(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Values under 5, including zero and negatives, show the same minimum message that
            // initView sets. For example, "3" shows that message.
            if (number.compareTo(BigInteger.valueOf(5)) < 0) {
                text_real_rmb.setText(getString(R.string.with_limit) + "5" + getString(R.string.coin));
            } else {
                // Integer division truncates toward zero. For example, "57" gives 57 / 10 = 5 and
                // "9" cannot reach here, so the preview always shows at least 0 and at least 5
                // gives 0.
                text_real_rmb.setText(
                        String.format(getString(R.string.actual_account), number.divide(BigInteger.TEN) + ""));
            }
        }
    }

    @BindView(R.id.accountnumber_ll)
    LinearLayout mAccountnumberll;
    @BindView(R.id.accountnumber_text)
    TextView accountnumberText;
    @BindView(R.id.account_Title_text)
    TextView accountTitleText;
    @BindView(R.id.accountnumber_btn)
    RelativeLayout mRlBank;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.rmb)
    TextView rmb;
    @BindView(R.id.text_real_rmb)
    TextView text_real_rmb;
    @BindView(R.id.convert_rmb)
    EditText convertRmb;
    /**
     * 银行卡姓名
     */
    String bankUsername;
    /**
     * 银行卡号
     */
    String bankCardNumber;
    /**
     * 绑定银行卡手机号
     */
    String bankMobile;
    /**
     * 开户行
     */
    String bankType;
    /**
     * 向个人账户转入
     */
    float rmbBalance;
    /**
     * Set by showHint from its message text; Integer.valueOf throws NumberFormatException if a
     * successful hint is not a plain integer.
     */
    private int availableAmount;

    /**
     * Passed to the picker adapter as the row to mark; it starts at 0, the first card, which
     * matches the card that showBankCards displays.
     */
    int selectedPosition;
    /**
     * Starts as an empty list so the picker can open before any cards load. showBankCards replaces
     * it with the presenter's list.
     */
    List<BankCardBean.DataBean> bankCards = new ArrayList<>();
    private AccountPresenter bankCardPresenter;
    private ProfilePresenter convertPresenter;

    /**
     * Runs the base status bar setup first, then applies three further calls to the shared
     * statusBarConfig, passing topView to the first.
     */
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
        mTvTitle.setText(R.string.Agent_Convert);
        // Same text as the under-5 branch of afterTextChanged, so the preview reads the same
        // before and after a small entry.
        text_real_rmb.setText(getString(R.string.with_limit) + "5" + getString(R.string.coin));
        // Registered after the preview is set, so the starting text is not overwritten by a
        // callback.
        convertRmb.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        // Both presenters take this activity as their view, so their results arrive in the
        // callback methods below. TAG is passed with each request.
        bankCardPresenter = new AccountPresenter(this);
        bankCardPresenter.getBankCard(TAG);
        convertPresenter = new ProfilePresenter(this);
        convertPresenter.loadProfileInfo(TAG);
        // The AgentApi list result goes to an AgentConvertCallback that holds this activity.
        AgentApi.loadList(TAG, new AgentConvertCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_convert;
    }

    /**
     * 银行卡数据回调
     *
     * @param m bank_mobile         开通银行卡时的手机号
     *          bank_username       开通银行卡的用户名
     *          bank_card           银行卡号
     *          bank_type           开户行
     */
    @Override
    public void showBankCards(String msg, boolean isSuccess, @Nullable List<BankCardBean.DataBean> m) {
        if (isSuccess) {
            // A null or empty list changes nothing, so the row keeps its earlier state. When there
            // are several cards, only the first one fills the fields and the row.
            if (m != null && m.size() > 0) {
                bankCards = m;
                bankUsername = bankCards.get(0).getBank_username();
                bankCardNumber = bankCards.get(0).getBank_card();
                bankType = bankCards.get(0).getBank_type();
                bankMobile = bankCards.get(0).getBank_mobile();
                mAccountnumberll.setVisibility(View.VISIBLE);
                accountnumberText.setText(bankCardNumber);
                accountTitleText.setText(R.string.Agent_to_Alipay);
            }

        } else {
            // A failed load shows only the message and leaves the earlier cards in place.
            showToastOnUiThread(msg);
        }
    }

    @Override
    public void showCardMobile(GetMobileBean.DataBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code passed to AddAlipayActivity.start in the picker, so only a
        // successful add triggers a reload of the cards.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            bankCardPresenter.getBankCard(TAG);
        }
    }

    /**
     * A new dialog and adapter are built on each tap, so the list reflects the current bankCards
     * and selectedPosition.
     */
    private void showBankCardDialog() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_sel_bankcard, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(viewDialog);
        builder.setCancelable(false);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.dialogAnim);
        final PopupDialog dialog = builder.build();
        RecyclerView rv = viewDialog.findViewById(R.id.rv);
        TextView tvAdd = viewDialog.findViewById(R.id.tv_add);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the same bankCards list that showBankCards assigned.
        SelWithdrawAccountAdapter adapter =
                new SelWithdrawAccountAdapter(R.layout.item_alipay, bankCards, selectedPosition);
        // The click listener receives the adapter and dialog as well as the activity, so a
        // selection can act on all three.
        adapter.setOnItemClickListener(new BankAccountItemClickListener(this, adapter, dialog));
        rv.setAdapter(adapter);
        // Adding an account closes the picker. The new card only appears after the result returns
        // to onActivityResult.
        tvAdd.setOnClickListener(v -> {
            AddAlipayActivity.start(AgentConvertActivity.this, 1000);
            dialog.dismiss();
        });
        // The dialog is anchored to the account row and placed at the bottom with no offset.
        dialog.show(mRlBank, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({ R.id.accountnumber_btn,R.id.convert_btn, R.id.title_back })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accountnumber_btn:
                showBankCardDialog();
                break;
            case R.id.convert_btn:
                // rmbBalance is sent as text, so 0.0f becomes "0.0", together with the fixed "0".
                // This screen then closes, so back navigation skips it.
                NewWithdrawActivity.start(this, "" + rmbBalance, "0");
                finish();
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        // progressDialog comes from BaseActivity and is shared by showLoading and hideLoading.
        progressDialog.dismiss();
    }

    @Override
    public void showBankError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showMobileError(String msg) {
        // A mobile error also clears any loading dialog, unlike showBankError.
        showToastOnUiThread(msg);
        hideLoading();
    }

    @Override
    public void showCardResult(String msg, boolean isSuccess) {

    }

    @Override
    public void showHint(String msg, boolean isSuccess) {
        // A failed hint leaves availableAmount at its previous value, 0 until the first success.
        if (isSuccess) {
            availableAmount = Integer.valueOf(msg);
        }
    }

    @Override
    public void showQuery(String msg, boolean isSuccess) {

    }

    @Override
    public void showLabel(String msg, boolean isSuccess) {
        // The dialog is hidden and the message shown in every case. Only on success does the
        // screen close.
        hideLoading();
        ToastUtil.showToastAlways(this, msg);
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void showAlipayAuth(AlipayAuthInfo.DataBean bean) {

    }

    @Override
    public void showAlipayData(AlipayData.DataBean bean) {

    }

    @Override
    public void showMobile(GetMobileBean.DataBean bean) {

    }

    @Override
    public void showError(int error) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken realNameResult) {

    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, the 750 is used as the design size along the screen height.
        return 750;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

}
