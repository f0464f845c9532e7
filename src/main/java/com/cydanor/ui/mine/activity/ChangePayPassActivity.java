/*
 * Screen for changing the pay password. A confirm tap sends the old password and the new one typed
 * twice, with the session token, to a PayPasswordPresenter. The presenter answers through the
 * SwitchView callbacks: showProgress and hideProgress drive the shared progress dialog, showError
 * toasts a string resource, and showSwitch toasts the result message. payPresenter stays null
 * until initView runs, so confirm taps depend on initView having been called.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.presenter.PayPasswordPresenter;
import com.cydanor.ui.mine.view.SwitchView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

public class ChangePayPassActivity extends BaseActivity implements SwitchView {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.et_old)
    EditText etOld;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_pass_again)
    TextView tvPassAgain;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    PayPasswordPresenter payPresenter;

    /**
     * Opens the screen with a plain explicit intent and no extras, so every input comes from the
     * form.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePayPassActivity.class);
        context.startActivity(intent);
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
        return R.layout.activity_modify_pay_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.change_pay_pass));
        // The presenter gets this activity as its SwitchView, so all of its replies come back to
        // the overrides below.
        payPresenter = new PayPasswordPresenter(this);
    }

    @Override
    public void showProgress(int resId) {
        progressDialog.showLoading(getString(resId));
    }

    @Override
    public void hideProgress() {
        progressDialog.hideLoading();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.title_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The tag string names the caller for the request. The three texts go over exactly
                // as typed, untrimmed, and nothing is checked here, so empty or mismatched entries
                // reach the presenter unchanged.
                payPresenter.changePayPassword("ChangePayPassActivity", UserSession.getToken(), etOld.getText().toString(), etPass.getText().toString(), etPassAgain.getText().toString());
                break;
        }
    }

    @Override
    public void showError(int resId) {
        // resId must be a string resource, because getString resolves it before the toast is
        // shown.
        ToastUtil.showToastAlways(this, getString(resId));
    }

    @Override
    public void showSwitch(Boolean isSuccess, String msg) {
        ToastUtil.showToastAlways(this, msg);
        // On failure only the toast appears and the form stays open so the user can try again;
        // success closes the screen.
        if (isSuccess) {
            finish();
        }
    }
}
