/*
 * Lets the user pick one of two gender values, "1" or "2", marked by which of two check images is
 * visible, and submits the pick through NicknamePresenter.modifyNickname with the session token.
 * initView reads the stored value from UserSession and normalizes it. Taps on ll_man and ll_woman
 * change only the local field, and title_more sends it. showWarning works as the completion
 * callback: it stores the value and closes the screen. Requests carry the tag
 * "ModifyGenderActivity", so onDestroy can cancel any that are still pending.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.NicknamePresenter;
import com.cydanor.ui.mine.view.ExchangeView;
import com.cydanor.utils.ToastUtil;

public class ModifyGenderActivity extends BaseActivity implements ExchangeView {

    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.top_view)
    View topView;

    /**
     * Created in initView, so a title_more click depends on initView having run first.
     */
    NicknamePresenter presenter;


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    /**
     * Holds the current choice: "1", or "2" for any other session value. It changes only locally
     * until submitted.
     */
    String gender;

    @Override
    public void initView() {
        gender = UserSession.getGender();
        // Any value other than "1" (an unset "" or "0") preselects the second option, which is
        // also what gets submitted.
        if (!"1".equals(gender)) gender = "2";
        // After normalization this test only chooses which image to show; the else branch always
        // means "2".
        if ("1".equals(gender)) {
            ivMan.setVisibility(View.VISIBLE);
            ivWoman.setVisibility(View.GONE);
        } else {
            ivWoman.setVisibility(View.VISIBLE);
            ivMan.setVisibility(View.GONE);
        }

        // The presenter receives this activity as its view, so its progress, error and warning
        // callbacks come back to the methods below.
        presenter = new NicknamePresenter(this);
    }

    @Override
    public void initData() {
    }


    @Override
    public void showError(int errorResId) {
        ToastUtil.showToastAlways(this, getString(errorResId));
    }

    @Override
    public void showProgress(int messageResId) {
        loadingHelper.show(getString(messageResId));
    }

    @Override
    public void hideProgress() {
        loadingHelper.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_gender;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag matches the one passed to modifyNickname, so a request still in flight is
        // cancelled when the screen is destroyed.
        OkGo.getInstance().cancelTag((Object) "ModifyGenderActivity");
    }

    @Override
    public void showWarning(String msg) {
        // The session is updated only here, after the request reports back. Leaving through
        // title_back keeps the old stored value. The msg text is ignored.
        UserSession.setGender(gender);
        finish();
    }

    @OnClick({R.id.title_back, R.id.title_more, R.id.ll_man, R.id.ll_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // Sends the current local choice. If the user taps nothing, that is the normalized
                // value from initView.
                presenter.modifyNickname("ModifyGenderActivity", UserSession.getToken(), gender);
                break;
            case R.id.ll_man:
                ivMan.setVisibility(View.VISIBLE);
                ivWoman.setVisibility(View.GONE);
                // Only the local field and the images change; nothing is saved until title_more.
                gender = "1";
                break;
            case R.id.ll_woman:
                ivMan.setVisibility(View.GONE);
                ivWoman.setVisibility(View.VISIBLE);
                gender = "2";
                break;
        }
    }
}
