/*
 * Settings screen that shows the app version, opens other screens on tap, and logs the user out.
 * Logout happens in steps. The logout button calls the ModifyPasswordPresenter with the current
 * session token. The answer comes back through showProfile, which toasts the message, calls
 * LiveBroadcaster.sendExitSocket, clears the stored login, and finally logs out of the EMClient
 * chat session with a LogoutImCallback. Errors arrive as string resource ids and are shown as
 * toasts.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.service.LiveBroadcaster;
import com.cydanor.ui.ai_effect.zego.ZegoPLayerActivity;
import com.cydanor.ui.ai_effect.zego.ZegoPushActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.ModifyPasswordPresenter;
import com.cydanor.ui.mine.view.ProfileView;
import com.cydanor.utils.AppUtils;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;

public class SetActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.title_title)
    TextView    titleTitle;
    @BindView(R.id.top_view)
    View        topView;

    @BindView(R.id.ll_an)
    LinearLayout        llAn;
    @BindView(R.id.ll_feedback)
    LinearLayout        llFeedback;
    @BindView(R.id.tv_curr_code)
    TextView            tvCurrCode;
    @BindView(R.id.ll_version)
    LinearLayout        llVersion;
    @BindView(R.id.btn_logout)
    Button              btnLogout;
    /**
     * Created in initView and used only for the logout request.
     */
    ModifyPasswordPresenter logoutPresenter;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_push)
    LinearLayout llPush;
    @BindView(R.id.ll_fd)
    LinearLayout llFd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated
        // SetActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        titleTitle.setText(R.string.set);
        // The "%s%s" format joins the version label and the version name with no separator between
        // them.
        tvCurrCode.setText(String.format("%s%s", getString(R.string.version), AppUtils.getVersionName(this)));
        logoutPresenter = new ModifyPasswordPresenter(SetActivity.this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * ll_version is not in this list, so the version row does nothing when tapped.
     */
    @OnClick({R.id.title_back, R.id.ll_about_us, R.id.ll_contact_service, R.id.ll_an, R.id.ll_feedback, R.id.tv_hen,
            R.id.ll_hei_ming_dan,R.id.btn_logout,R.id.ll_help,R.id.ll_push,R.id.ll_fd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_contact_service:
                ContactServiceActivity.start(this);
                break;
            case R.id.ll_about_us:
                AboutUsActivity.start(this);

                break;
            case R.id.ll_an:
                startActivity(new Intent(this, AnSetActivity.class));

                break;
            case R.id.ll_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));

                break;
            case R.id.tv_hen:
                // The TV room entry goes through LiveNavigator rather than starting an activity
                // directly.
                LiveNavigator.sendTvRoomBroadcast(SetActivity.this, "5752997", null, false);
                break;
            case R.id.ll_hei_ming_dan:
                startActivity(new Intent(this, BlockListActivity.class));
                break;
            case R.id.btn_logout:
                // Logout is sent through the presenter's changePassword with the current session
                // token, and the result comes back in showProfile.
                logoutPresenter.changePassword("SetActivity", UserSession.getToken());
                break;
            case R.id.ll_help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.ll_push:
                ZegoPushActivity.launch(this);
                break;
            case R.id.ll_fd:
                ZegoPLayerActivity.launch(this);
                break;
        }
    }


    @Override
    public void showLoading() {
        loadingDialog.dismissLoading();

    }

    @Override
    public void hideLoading() {
        loadingDialog.showLoading(getString(R.string.logouting));
    }

    @Override
    public void showProfile(String requestTag, boolean requestSuccess) {
        ToastUtil.showToastAlways(SetActivity.this, requestTag);

        // Both branches do the same local cleanup, so the user is logged out locally even when the
        // request reports failure.
        if (requestSuccess) {
            LiveBroadcaster.sendExitSocket(SetActivity.this);
            UserSession.clearLoginInfo(SetActivity.this);
        } else {
            LiveBroadcaster.sendExitSocket(SetActivity.this);
            UserSession.clearLoginInfo(SetActivity.this);
        }
        // The chat logout starts only after the local login data is cleared, and LogoutImCallback
        // receives its result.
        EMClient.getInstance().logout(true, new LogoutImCallback(SetActivity.this));
    }

    @Override
    public void showError(int resId) {
        ToastUtil.showToastAlways(SetActivity.this, getString(resId));
    }

}
