/*
 * Confirms a bank card binding with an SMS code. initView reads the card number, type, holder name
 * and phone from the Intent extras, shows the phone in the prompt, and at once requests a code for
 * that phone. The confirm button sends the typed code to PhoneBindPresenter. On success,
 * showFlagResult posts the card through BindBankCardPresenter. On success, showResult opens
 * MyBankcardActivity, closes this screen and raises the stored card count by one. A Handler paces
 * the resend countdown held in second.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.ui.mine.presenter.BindBankCardPresenter;
import com.cydanor.ui.mine.presenter.PhoneBindPresenter;
import com.cydanor.ui.mine.presenter.SendCodePresenter;
import com.cydanor.ui.mine.view.OrderActionView;
import com.cydanor.ui.mine.view.TaskView;
import com.cydanor.utils.ToastUtil;

public class BindBankCardActivity extends BaseActivity implements OrderActionView, TaskView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Seconds left on the resend countdown. Each startCountdown call lowers it by one.
     */
    int second = 60;
    boolean canSend = true;
    private SendCodePresenter sendCodePresenter;
    private PhoneBindPresenter codePresenter;
    private BindBankCardPresenter bindPresenter;
    String bankCardNumber;
    String bankType;
    String bankUsername;
    String bankMobile;



    /**
     * Countdown ticks are posted here. onDestroy clears all pending messages so none arrive after
     * the activity is destroyed.
     */
    private final Handler handler = new BindBankCardCountdownHandler(this);

    /**
     * Lowers second by one and schedules message 1 for the handler one second later. It is started
     * after a code has been sent.
     */
    final void startCountdown() {
        second -= 1;
        handler.sendEmptyMessageDelayed(1, 1000L);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken response) {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.my_bank_card));
        // Any of the four extras is null if the caller left it out. They reach the presenters
        // unchanged.
        bankCardNumber= getIntent().getStringExtra("bank_card");
        bankType= getIntent().getStringExtra("bank_type");
        bankUsername= getIntent().getStringExtra("bank_username");
        bankMobile= getIntent().getStringExtra("bank_mobile");
        tvSendMsg.setText(String.format(getString(R.string.send_code_msg),bankMobile));
        sendCodePresenter = new SendCodePresenter(this, new SmsApi());
        codePresenter = new PhoneBindPresenter(this, new VerifyCodeApi());
        bindPresenter = new BindBankCardPresenter(this);
        // A code is requested as soon as the screen opens, for the phone from the extras, with "6"
        // as the presenter's type argument.
        sendCodePresenter.sendVerifyCode("BindBankCardActivity",bankMobile,"6");

    }

    @Override
    public void showToast(int res) {
        ToastUtil.showToastAlways(this, getString(res));
    }


    @Override
    public void showCode(int res) {
        ToastUtil.showToastAlways(this, getString(res));
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback for this handler, not only
        // countdown ticks.
        if (handler!=null&&handler.getLooper() == Looper.getMainLooper()) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public void showError(int res) {
        ToastUtil.showToastAlways(this, getString(res));
    }

    @Override
    public void showPaged(int res, boolean success) {
        // Both branches show the same toast. Only a successful send resets canSend and starts the
        // countdown.
        if (!success) {
            ToastUtil.showShortToast(this, res);
        } else {
           ToastUtil.showShortToast(this, res);
            canSend = true;
            startCountdown();
        }
    }

    @Override
    public void showResult(String msg, boolean success) {
        ToastUtil.showToastAlways(this, msg);
        // On success the stored count must be a decimal integer string, or parseInt throws
        // NumberFormatException. The increment still runs after finish(), because finish() only
        // marks the activity to close.
        if (success){
            startActivity(new Intent(this,MyBankcardActivity.class));
            finish();
            // One more bank card is bound now
            UserSession.setBankCardCount(""+(Integer.parseInt(UserSession.getBankCardCount())+1));
        }
    }

    /**
     * On success the card details read in initView are submitted to postBankCard. On failure the
     * dialog is closed here because no later step will close it.
     */
    @Override
    public void showFlagResult(String msg, boolean success) {
        if (success){
            bindPresenter.postBankCard("BindBankCardActivity",UserSession.getToken(),bankCardNumber,bankType, bankUsername, bankMobile);
        }else {
            ToastUtil.showToastAlways(this, msg);
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @OnClick({R.id.title_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:
               // The code is checked against bankMobile, the phone from the extras. The trailing
               // true is passed to the presenter unchanged.
               codePresenter.bindPhone("BindBankCardActivity", bankMobile,etCode.getText().toString(), true);
                break;
            default:
                break;
        }
    }
}
