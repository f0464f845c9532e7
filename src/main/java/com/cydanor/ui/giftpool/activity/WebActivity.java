/*
 * Shows a web page inside an AgentWeb view attached to the webview container; the address comes
 * from the web_url intent extra. initView reads the goods extras and builds AgentWeb with the
 * class's own page and chrome clients, the default progress indicator, an error layout, and
 * DISALLOW for opening other pages. The pause, resume and destroy callbacks are forwarded to
 * AgentWeb's lifecycle. Key presses go to AgentWeb before the activity sees them.
 */
package com.cydanor.ui.giftpool.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class WebActivity extends BaseActivity {
    protected AgentWeb agentWeb;
    @BindView(R.id.webview)
    LinearLayout mLinearLayout;
    private final WebViewClient webViewClient = new WebPageClient(this);
    private final WebChromeClient webChromeClient = new WebChromeProgressClient(this);
    @BindView(R.id.top_view)
    View topView;

    private String merchantsId, goodsId,goodsPicture,goodsPrice,goodsName;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b( topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra("goods_id");
        merchantsId = getIntent().getStringExtra("merchants_id");
        goodsPicture = getIntent().getStringExtra("goods_picture");
        goodsPrice = getIntent().getStringExtra("goods_price");
        goodsName = getIntent().getStringExtra("goods_name");

        System.currentTimeMillis();

        // agentWeb stays null until this runs, and onPause, onResume, onDestroy and onKeyDown use
        // it without a null check, so it must be built first; -1, -1 means MATCH_PARENT for width
        // and height.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(getWebUrl());

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.web_layout;
    }


    public String getWebUrl() {
        // Returns null when the extra is absent, and that value is passed to go unchanged.
        String webUrl=getIntent().getStringExtra("web_url");
        return webUrl;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // true means AgentWeb consumed the key, for example back moving to the previous page, so
        // the activity does not close.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back title is the only view bound to this method, so each call here finishes the
            // screen.
            case R.id.title_back:
                finish();
                break;
        }
    }
}
