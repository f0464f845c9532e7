/*
 * Second step of password recovery, reached with a phone number in the intent. On start it
 * requests an SMS code for that number, and the user types the code one character per field into
 * four boxes. A shared text watcher and key listener handle those four boxes. Sure joins the four
 * parts and sends them to codeVerifyPresenter. The presenters report back through the SelectView
 * and OrderActionView callbacks. A successful code request (showPaged with true) starts a
 * one-second countdown on FindPwdCountdownHandler, and onDestroy removes any pending ticks.
 */
package com.cydanor.ui.mine.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.cydanor.ui.mine.api.RegisterApi;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.ui.mine.presenter.PasswordResetPresenter;
import com.cydanor.ui.mine.presenter.PhoneBindPresenter;
import com.cydanor.ui.mine.presenter.SendCodePresenter;
import com.cydanor.ui.mine.view.OrderActionView;
import com.cydanor.ui.mine.view.SelectView;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

/**
 * 找回密码
 */
public class FindPwdActivity extends BaseActivity implements SelectView, OrderActionView {


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.edi_code_input_code_01)
    EditText mCodeInputCode01View;
    @BindView(R.id.edi_code_input_code_02)
    EditText mCodeInputCode02View;
    @BindView(R.id.edi_code_input_code_03)
    EditText mCodeInputCode03View;
    @BindView(R.id.edi_code_input_code_04)
    EditText mCodeInputCode04View;
    @BindView(R.id.edt_phone_login)
    EditText mInputPWDView;
    @BindView(R.id.tv_get_code_remind)
    TextView mGetCodeRemindView;
    @BindView(R.id.tv_get_code_btn)
    TextView mGetCodeBTNView;
    @BindView(R.id.tv_sure_btn)
    TextView mSureView;
    int retryCount = 0;
    String phoneCache = "";
    String codeCache = "";
    String tokenCache = "";
    String sessionCache = "";
    boolean canResend = true;
    /**
     * Starts at 60 and loses one each time countDown runs.
     */
    int countdownSeconds = 60;
    /**
     * Set to true when a code request succeeds and back to false in onDestroy.
     */
    boolean isCountingDown = false;
    private SendCodePresenter smsCodePresenter;
    private PhoneBindPresenter codeVerifyPresenter;
    private PasswordResetPresenter passwordResetPresenter;
    private String phone;
    /**
     * Built with this activity at field initialisation, so it exists before initView or any
     * callback can run.
     */
    private final Handler timerHandler = new FindPwdCountdownHandler(this);

    /**
     * Each call lowers the counter and queues message 1 one second later; for example, the first
     * call turns 60 into 59 and the message arrives about 1000 ms after.
     */
    final void countDown() {
        countdownSeconds--;
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    @Override
    public void initView() {
        passwordResetPresenter = new PasswordResetPresenter(this, new RegisterApi());
        smsCodePresenter = new SendCodePresenter(this, new SmsApi());
        codeVerifyPresenter = new PhoneBindPresenter(this, new VerifyCodeApi());
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password;
    }


    public void initListeners() {
        // The same watcher and key listener instances serve all four boxes. They are field
        // initialisers, so they are already set when initView calls this method.
        mCodeInputCode01View.addTextChangedListener(codeTextWatcher);
        mCodeInputCode02View.addTextChangedListener(codeTextWatcher);
        mCodeInputCode03View.addTextChangedListener(codeTextWatcher);
        mCodeInputCode04View.addTextChangedListener(codeTextWatcher);
        mCodeInputCode01View.setOnKeyListener(codeKeyListener);
        mCodeInputCode02View.setOnKeyListener(codeKeyListener);
        mCodeInputCode03View.setOnKeyListener(codeKeyListener);
        mCodeInputCode04View.setOnKeyListener(codeKeyListener);

    }


    @Override
    public void initData() {
        // Without a phone number under the key "data" there is nothing to send a code to, so the
        // screen closes at once.
        phone = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(phone)) {
            finish();
        } else {
            mGetCodeRemindView.setText("已发送验证码至" + phone);
            // Uses the same tag and type literal as the resend button, so the automatic request
            // and a manual resend are identical calls.
            smsCodePresenter.sendVerifyCode("FindPwdActivity", phone, "2");
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked(View view) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCountingDown = false;
        LogUtil.logError("destroy");
        // A null token removes every queued countdown message, so no tick is delivered to the
        // destroyed activity.
        if (timerHandler != null && timerHandler.getLooper() == Looper.getMainLooper()) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick(R.id.tv_get_code_btn)
    public void onGetCodeClicked(View view) {
        smsCodePresenter.sendVerifyCode("FindPwdActivity", phone, "2");
    }

    @OnClick(R.id.tv_sure_btn)
    public void onSureClicked(View view) {
        String part1 = mCodeInputCode01View.getText().toString();
        String part2 = mCodeInputCode02View.getText().toString();
        String part3 = mCodeInputCode03View.getText().toString();
        String part4 = mCodeInputCode04View.getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty, so one blank box stops the request
        // with a toast.
        if (TextUtils.isEmpty(part1) || TextUtils.isEmpty(part2) || TextUtils.isEmpty(part3) || TextUtils.isEmpty(part4)) {
            ToastUtils.showShort("请输入完整的验证码");
            return;
        }
        // The boxes are joined in order; for example, "1", "2", "3" and "4" give "1234".
        String code = part1 + part2 + part3 + part4;
        codeVerifyPresenter.bindPhone("FindPwdActivity", phone, code, true);
    }

    @Override
    public void showToast(int text_id) {
        ToastUtil.showToastAlways(this, getString(text_id));
    }

    @Override
    public void showCode(int text_id) {
        ToastUtil.showToastAlways(this, getString(text_id));
    }

    @Override
    public void hideLoading() {
        loadingHelper.show();
    }


    /**
     * Only a failure is handled here: it shows the message and closes the loading dialog, while
     * true leaves the screen as it is.
     */
    @Override
    public void showFlagResult(String msg, boolean b) {
        if (!b) {
            ToastUtil.showToastAlways(this, msg);
            loadingHelper.dismiss();
        }
    }

    @Override
    public void showLoading() {
        loadingHelper.dismiss();
    }

    /**
     * A true flag closes the screen after the toast.
     */
    @Override
    public void showSelect(int msgRes, boolean b) {
        ToastUtil.showToastAlways(this, getString(msgRes));
        if (b) {
            finish();
        }
    }


    @Override
    public void showError(int messageId) {
        ToastUtil.showToastAlways(this, getString(messageId));
    }

    /**
     * Both outcomes show the same toast; only success starts the countdown.
     */
    @Override
    public void showPaged(int offerId, boolean b) {
        if (!b) {
            ToastUtil.showShortToast(this, offerId);
            return;
        } else {
            ToastUtil.showShortToast(this, offerId);
            isCountingDown = true;
            countDown();
        }
    }

    public TextWatcher codeTextWatcher = new CodeTextWatcher(this);

    public View.OnKeyListener codeKeyListener = new FindPwdCodeKeyListener(this);

}
