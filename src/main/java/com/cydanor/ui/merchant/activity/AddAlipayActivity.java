/*
 * Collects an Alipay account and real name, checks them, shows them in a confirmation dialog and
 * submits them through ApplyPresenter. The confirm handler stores account and userName in fields.
 * The dialog's positive button then sends them with presenter.submitInfo, and showResult returns
 * the same two values to the caller. The presenter is created in initData and is used only from
 * that dialog callback.
 */
package com.cydanor.ui.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.ApplyPresenter;
import com.cydanor.ui.party.view.MerchantView;

import java.util.regex.Pattern;

import me.jessyan.autosize.internal.CustomAdapt;

public class AddAlipayActivity extends BaseActivity implements MerchantView,CustomAdapt {


    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_username)
    EditText mEtUserName;

    private ApplyPresenter presenter;

    private String account;
    private String userName;


    /**
     * The requestCode given here comes back with the result Intent built in showResult. That
     * Intent carries the account under "bank_card" and the name under "bank_username".
     */
    public static void start(Activity activity, int requestCode) {
        Intent i = new Intent(activity, AddAlipayActivity.class);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.c(mTopView);
        bar.c(true);
        bar.a(true);
        bar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_alipay;
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.add_alipay);
    }

    @Override
    public void initData() {
        presenter = new ApplyPresenter(this);
    }

    public static boolean isEmail(String strEmail) {
        String strPattern = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        return Pattern.matches(strPattern, strEmail);
    }
    //判断Phone是否合法
    public static boolean isPhoneNumber(String phone) {
        // Accepts exactly 11 ASCII digits.
        if (TextUtils.isEmpty(phone))
            return false;
        return Pattern.matches("\\d{11}", phone);
    }
    @OnClick({R.id.title_back, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            // The checks run in order and stop at the first failure: empty account, account
            // format, then empty name. Only after all three pass is the confirmation dialog shown.
            case R.id.tv_confirm:
                String tempAccount = mEtAccount.getText().toString().trim();
                if (TextUtils.isEmpty(tempAccount)) {
                    showToastOnUiThread("请填写支付宝账号");
                    return;
                }
                // The account must look like an email or an 11-digit number. A rejected entry
                // is cleared from the field.
                if (!isEmail(tempAccount) && !isPhoneNumber(tempAccount)) {
                    ToastUtils.showShort("请输入正确的支付宝账号");
                    mEtAccount.setText("");
                    return;
                }
                // Kept in fields because the dialog callback and showResult read them after this
                // method returns; a later confirm tap overwrites them.
                account = tempAccount;
                String tempName = mEtUserName.getText().toString().trim();
                if (TextUtils.isEmpty(tempName)) {
                    showToastOnUiThread("请填写真实姓名");
                    return;
                }
                userName = tempName;
                SpannableString spanStr = new SpannableString("您绑定的账号：" + account + "\n您绑定的名字：" + userName);
                // highlight the account and the name in red
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                // The prefix "您绑定的账号：" is 7 characters and "\n您绑定的名字：" is 8. For a 6-character
                // account the first span covers 7 to 13, and the name span starts at 15 + 6 = 21
                // and runs to the end.
                spanStr.setSpan(redSpan, 7, 7 + account.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new ForegroundColorSpan(Color.RED), 15 + account.length(), spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setMessage(spanStr);
                // The negative button only gets AlertDialog's default dismissal, so nothing is
                // submitted.
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {

                });
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm), (dialog, which) -> {
                    presenter.submitInfo(TAG,"alipay", account, userName);
                });
                alertDialog.show();
                break;
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showResult(String msg) {
        showToastOnUiThread(msg);
        Intent i = new Intent();
        i.putExtra("bank_card", account);
        i.putExtra("bank_username", userName);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void showError(String msg) {
        showToastOnUiThread(msg);
    }

    @Override
    public void hideLoading() {
        progressDialog.a();
    }

    @Override
    public void showLoading() {
        progressDialog.c();
    }

    /**
     * Under AndroidAutoSize's CustomAdapt, isBaseOnWidth returning false applies this 780 dp
     * design size to the screen height.
     */
    @Override
    public float getSizeInDp() {
        return 780f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
