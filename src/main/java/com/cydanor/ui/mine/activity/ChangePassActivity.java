/*
 * Lets a signed-in user change the password. The confirm button hands the session token and the
 * raw text of the old, new and repeated password fields to ChangePasswordPresenter. The SwitchView
 * callbacks show or hide the progress dialog and show errors as toasts. showSwitch toasts its
 * message and closes the screen when on is true.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.ChangePasswordPresenter;
import com.cydanor.ui.mine.view.SwitchView;
import com.cydanor.utils.ToastUtil;

public class ChangePassActivity extends BaseActivity implements SwitchView {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.et_old)
    EditText etOld;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    ChangePasswordPresenter passPresenter;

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
        return R.layout.activity_modify_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.change_pass));
        // Created in initView, and used only by the confirm button.
        passPresenter = new ChangePasswordPresenter(this);
    }

    @Override
    public void showError(int res) {
        ToastUtil.showToastAlways(this, getString(res));
    }

    @Override
    public void showProgress(int res) {
        progressDialog.show(getString(res));
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showSwitch(Boolean on, String msg) {
        ToastUtil.showToastAlways(this, msg);
        // on is a boxed Boolean, so a null value throws NullPointerException when it is unboxed
        // here.
        if (on) {
            finish();
        }
    }

    @OnClick({R.id.title_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:
                // No check runs here. The three texts are passed exactly as typed, including empty
                // ones.
                passPresenter.changePassword("ChangePassActivity", UserSession.getToken(), etOld.getText().toString(),etPass.getText().toString(), etPassAgain.getText().toString());
                break;
            default:
                break;
        }
    }
}
