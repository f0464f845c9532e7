/*
 * Security settings screen that sends each row to a password flow and offers account deletion.
 * Whether a payment password exists is read from UserSession in initView and again in onResume.
 * That value sets the row's label and decides whether a click opens the change flow or the set
 * flow. Deletion goes through a confirmation popup and then AccountLogoutApi with a
 * LogoutCallback. logout2 signs out of the chat client and clears the local session.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.AccountLogoutApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.PopupDialog;

public class AnSetActivity extends BaseActivity {


    /**
     * Read in initView and re-read in onResume. The row label and the click branch
     * reflect the state when the screen was last shown.
     */
    Boolean payPassSet;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;

    @BindView(R.id.ll_change_pay_pass)
    TextView llChangePayPass;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anset;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void initView() {
        titleTitle.setText(R.string.safe_set);

        //判断支付密码是否设置
        payPassSet = UserSession.isPayPasswordSet();

        if (payPassSet) {
            llChangePayPass.setText(getString(R.string.change_pay_pass));
        } else {
            llChangePayPass.setText(getString(R.string.set_pay_pass));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Connects the @BindView fields and @OnClick handlers through AnSetActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so after returning from the set flow the row shows the change
        // label and the next click opens the change flow.
        payPassSet = UserSession.isPayPasswordSet();
        llChangePayPass.setText(getString(payPassSet ? R.string.change_pay_pass : R.string.set_pay_pass));

    }


    @OnClick({R.id.title_back, R.id.ll_change_pass, R.id.ll_change_pay_pass,
            R.id.ll_forget_pass, R.id.ll_forget_pay_pass, R.id.ll_del_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_change_pass:
                startActivity(new Intent(AnSetActivity.this, ChangePassActivity.class));
                break;
            case R.id.ll_change_pay_pass:
                // The same row leads to two flows. With a payment password set it opens the change
                // screen; without one it opens ForgetPayPassActivity with tag 1, while the forget
                // row below passes tag 2 to the same screen.
                if (payPassSet) {
                    ChangePayPassActivity.start(this);
                } else {
                    Intent intent1 = new Intent(AnSetActivity.this, ForgetPayPassActivity.class);
                    intent1.putExtra("tag", "1");
                    startActivity(intent1);
                }
                break;
            case R.id.ll_forget_pass:
                ForgetPassActivity.start(this);
                break;
            case R.id.ll_forget_pay_pass:
                Intent intent = new Intent(AnSetActivity.this, ForgetPayPassActivity.class);
                intent.putExtra("tag", "2");
                startActivity(intent);
                break;
            case R.id.ll_del_account:
                showDeleteAccountDialog();
                break;
        }
    }

    private void deleteAccount() {
        AccountLogoutApi.userLogout(TAG, new LogoutCallback(this));
    }

    /**
     * Inflates the confirmation layout into a cancelable popup 300dp wide and as tall as its
     * content, centred on screen. Only btn2 confirms. If the layout has no btn2, the popup still
     * shows but cannot start the deletion.
     */
    private void showDeleteAccountDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_del_account, null);
        PopupDialog.Builder dialogBuilder = new PopupDialog.Builder(this);
        dialogBuilder.setView(contentView);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setSize(DensityUtils.dpToPx(300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog dialog = dialogBuilder.build();
        dialog.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        Button btn2 = contentView.findViewById(R.id.btn2);
        if (btn2 == null) return;
        // The deletion request is started before the popup is dismissed, and its response is
        // handled by LogoutCallback, not here.
        btn2.setOnClickListener(v -> {
            deleteAccount();
            dialog.dismiss();
        });
    }

    /**
     * Package-private, so other classes in this package can call it. The chat logout reports
     * through EMLogoutCallback, but the session is cleared on the next line without waiting for
     * that report.
     */
    final void logout2() {
        EMClient.getInstance().logout(true, new EMLogoutCallback(this));
        UserSession.clearSession(this);
    }
}
