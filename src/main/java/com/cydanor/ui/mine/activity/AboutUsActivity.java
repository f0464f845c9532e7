/*
 * Shows the about screen: a title, the app's version line, and links that open the user agreement
 * and the privacy policy in WebViewActivity. Butter Knife binds the three fields and routes the
 * three clicks to onViewClicked. That method either finishes the screen or starts the matching web
 * page, depending on the view id.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.RefreshToken;
import com.cydanor.utils.AppUtils;

/**
 * 关于我们: the version, and the user agreement and privacy policy pages.
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * No extras are needed, because the screen takes all of its content from resources and the
     * running app.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        titleTitle.setText("关于我们");
        // The version string resource and the version name are joined with no separator, so any
        // space must come from the resource text.
        tvVersion.setText(String.format("%s%s", getString(R.string.version), AppUtils.getVersionName(this)));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    /**
     * Each id listed here must also have a case in the switch below, and an id without a case is
     * ignored with no effect.
     */
    @OnClick({R.id.title_back, R.id.tv_agreement, R.id.tv_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_agreement:
                WebViewActivity.start(this, "用户协议", ApiUrls.userAgreementUrl);
                break;
            case R.id.tv_policy:
                WebViewActivity.start(this, "隐私政策", ApiUrls.privacyAgreementUrl);
                break;
        }
    }
}
