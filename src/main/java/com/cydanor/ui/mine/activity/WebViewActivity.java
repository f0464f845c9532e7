/*
 * Shows a web page whose title and address arrive in the launching intent, hosted by AgentWeb
 * inside the fl_container frame. start() stores the two extras under the keys that initView reads
 * back, and initView builds the AgentWeb instance, starts loading and then sets up the WebView.
 * The agentWeb field is then shared by the lifecycle overrides, key handling and handleQqPartyUrl,
 * so they rely on initView having run. Page events go to the two client objects that are created
 * with this activity as field initializers.
 */
package com.cydanor.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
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
import com.cydanor.utils.NetworkUtil;

import java.util.HashMap;

public class WebViewActivity extends BaseActivity {
    /**
     * Created in initView and null before it; the lifecycle, key and link-handling methods below
     * all use it.
     */
    AgentWeb agentWeb;
    String title;
    private String url;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.top_view)
    View mTopView;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        mTvTitle.setText(title);
        // -1 is MATCH_PARENT, so the web view fills the container in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mFlContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .createAgentWeb()
                .ready()
                .go(url);
        WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Decided once when the view is built: online, normal caching rules apply; offline, cached
        // copies are used even when stale, with the network as fallback.
        if(NetworkUtil.isNetworkConnected(WebViewActivity.this)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }else{
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //设置js可用
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//启动手势缩放
        settings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        // A wide viewport with overview mode lays the page out at its own width and then scales it
        // down to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.title_back)
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }

    /**
     * Field initializers run during construction, so both clients exist before initView hands them
     * to the AgentWeb builder.
     */
    private final WebViewClient webViewClient = new WebViewActivityClient(this);
    private final WebChromeClient webChromeClient = new WebChromeListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * These extra keys must match the ones initView reads; a missing extra leaves the title and
     * address null.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; when it reports it consumed it, for example back with page
        // history to step through, the activity's own handling is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    // Loads the address after the first "=" of a qqparty://h5 link inside this web view.
    final boolean handleQqPartyUrl(String url) {
        boolean result = true;
        // The text after the first "=" is cut before the scheme check; with no "=" at all, indexOf
        // gives -1, so +1 keeps the whole string, and any later "=" stay in the loaded address.
        String extrasString = url.substring(url.indexOf("=") + 1);
        if (url.contains("qqparty://h5")) {
            HashMap<String, String> headers = new HashMap<>();
            // An empty header map is passed, so no extra request headers are added.
            agentWeb.getWebCreator().getWebView().loadUrl(extrasString, headers);
        } else {
            result = false;
        }

        // true means the link was loaded here; false leaves it to the calling code.
        return result;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
