/*
 * Shows one notice as a web page: initView reads the URL from the intent's "url" extra and loads
 * it in an AgentWeb instance placed inside the layout's container. Pause, resume and destroy are
 * passed on to AgentWeb's lifecycle, and key presses are offered to it before the default
 * handling. These callbacks use agentWeb, so they depend on initView having built it.
 */
package com.cydanor.ui.mine.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.webview)
    LinearLayout mLinearLayout;

    String url;
    protected AgentWeb agentWeb;

    /**
     * The clients are made once for each activity and given this instance; initView hands them to
     * AgentWeb.
     */
    private final WebViewClient webViewClient = new NoticeDetailWebViewClient(this);

    private final WebChromeClient webChromeClient = new NoticeDetailWebChromeClient(this);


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
        titleTitle.setText(getString(R.string.detail));
        url = getIntent().getStringExtra("url");
        // Container params of -1, -1 are MATCH_PARENT for width and height, so the page fills the
        // container.
        agentWeb =
                AgentWeb.with(this)
                        .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .setWebChromeClient(webChromeClient)
                        .setWebViewClient(webViewClient)
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                        .createAgentWeb()
                        .ready()
                        .go(getUrl());
    }

    /**
     * Returns the URL read in initView; it is null before then or when the extra is absent.
     */
    public String getUrl() {
        return url;
    }

    @OnClick(R.id.title_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key, the activity's default handling, such as closing on back,
        // is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // AgentWeb is paused before the superclass call here, and onResume likewise resumes it
        // before its superclass call.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
