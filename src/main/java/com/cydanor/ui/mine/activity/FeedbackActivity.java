/*
 * Lets the user type feedback text and send it with the session token when the title's right-hand
 * button is tapped. initView must run before any click, because it creates the
 * FeedbackSubmitPresenter that onViewClicked calls. The presenter answers through the NotifyView
 * callbacks in this class: showProgress and hideProgress drive the shared loading dialog,
 * showError shows a string resource as a toast, and showNotify shows a server message. Requests
 * are sent under a tag, and onDestroy cancels whatever is still pending under that tag.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.FeedbackSubmitPresenter;
import com.cydanor.ui.mine.view.NotifyView;
import com.cydanor.utils.ToastUtil;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity implements NotifyView {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_right)
    TextView mTvTitleRight;
    /**
     * Not bound by ButterKnife; it stays null until initView assigns it.
     */
    FeedbackSubmitPresenter feedbackPresenter;
    @BindView(R.id.top_view)
    View topView;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.feedback));
        mTvTitleRight.setText(getString(R.string.send));
        // The activity passes itself as the NotifyView, so the presenter's results come back to
        // the callbacks below.
        feedbackPresenter = new FeedbackSubmitPresenter(this);
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showProgress(int msgRes) {
        loadingHelper.show(getString(msgRes));
    }

    @Override
    public void hideProgress() {
        loadingHelper.dismiss();
    }

    @Override
    public void showError(int messageId) {
        ToastUtil.showToastAlways(this, getString(messageId));

    }

    /**
     * The flag decides whether the screen closes after the toast: true finishes the activity and
     * false keeps it open so the user can retry.
     */
    @Override
    public void showNotify(String msg, boolean b) {
        ToastUtil.showToastAlways(this, msg);
        if (b) {
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This string matches the first argument onViewClicked passes to submitFeedback, so change
        // both together.
        OkGo.getInstance().cancelTag((Object) "FeedbackActivity");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.title_back, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:

                // The text is sent exactly as typed, with no trimming or empty check here, so an
                // empty field is passed on as an empty string.
                feedbackPresenter.submitFeedback("FeedbackActivity", UserSession.getToken(), etName.getText().toString());
                break;
        }
    }
}
