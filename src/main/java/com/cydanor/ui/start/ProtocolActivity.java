/*
 * Shows an agreement page from a URL in a WebView, with a title chosen by a tag. start builds the
 * intent carrying "url" and "tag", and initView reads them back. initView sets the title for tags
 * "0", "1" and "2" only, leaving it unchanged for any other tag, then loads the page. The back
 * button finishes the activity.
 */
package com.cydanor.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class ProtocolActivity extends BaseActivity  {


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.webview)
    WebView webview;

    String url;
    String tag;


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView).a(true).c(false).g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webxieyi;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        tag = getIntent().getStringExtra("tag");
        // The intent must carry a "tag" extra, because equals is called on it directly.
        if(tag.equals("0")){
            titleTitle.setText(R.string.user_protocol);
        }else if(tag.equals("1")){
            titleTitle.setText(R.string.merchant_protocol);
        }else if(tag.equals("2")){
            titleTitle.setText(R.string.live_protocol);
        }

        loadWebPage(url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    /**
     * Puts both extras that initView reads; tag picks the title as described there.
     */
    public static void start(Context context,String url,String tag){
        Intent intent = new Intent(context,ProtocolActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("tag",tag);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    private void loadWebPage(String url) {
        //不使用缓存，每次从网络加载
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.loadUrl(url);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
    }
}
