/*
 * Shows a product page in an AgentWeb view, loaded from a URL built from the goods_id extra, and
 * starts purchases from it. A cart tap checks login, sets buyType to 1 and requests the specs. A
 * buy tap sets buyType to 2 and requests the balance, and that callback stores money and then
 * requests the specs, so both paths end in GoodsSpecCallback opening buyXinDialog. While the
 * activity is started it is registered on EventBus, and a CodeMessage with code 200 sends an
 * add-to-cart request.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.dialog.BuyXinDialog;
import com.cydanor.entity.CodeMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.PreferenceUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;
import com.cydanor.view.GoodsMoreWindow;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.webview)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    protected AgentWeb agentWeb;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    ImageView titleMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top)
    LinearLayout top;
    BuyXinDialog buyXinDialog;
    private String goodsId;
    private String merchantsId;
    private String merchantName;
    String goodsPicture, goodsPrice, goodsName;
    /**
     * 1 after a cart tap, 2 after a buy tap, 0 before either. GoodsSpecCallback passes it on to
     * the dialog.
     */
    int buyType = 0;
    /**
     * Balance string set by GoodsBalanceCallback on the buy path. The cart path does not refresh
     * it, so the dialog gets any earlier value or null.
     */
    String money;
    @BindView(R.id.ll_talk)
    LinearLayout llTalk;
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView).c(false).g();//解决状态栏和布局重叠问题
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // These extra keys, including merchatname as spelled, must match what the launching screen
        // puts. The ids and name are passed on again to ShopActivity and ChatActivity.
        goodsId = getIntent().getStringExtra("goods_id");
        merchantsId = getIntent().getStringExtra("merchants_id");
        merchantName = getIntent().getStringExtra("merchatname");
        System.currentTimeMillis();
        goodsPicture = getIntent().getStringExtra("goods_picture");
        goodsPrice = getIntent().getStringExtra("goods_price");
        goodsName = getIntent().getStringExtra("goods_name");
        try {
            // go(getGoodsUrl()) starts loading at once and also caches goodsUrl for the title_more
            // menu. The two client fields are already built because field initializers run before
            // initView.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebChromeClient(webChromeClient)
                    .setWebViewClient(webViewClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                    .createAgentWeb()
                    .ready()
                    .go(getGoodsUrl());
            // If the builder chain throws before the assignment, agentWeb stays null and the catch
            // only prints the trace, which is why each later use in this class checks for null.
            if (agentWeb != null)
                agentWeb.getJsInterfaceHolder().addJavaObject("android", new ShopJsInterface(agentWeb, this));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private final WebViewClient webViewClient = new GoodsDetailWebViewClient(this);
    private final WebChromeClient webChromeClient = new GoodsDetailChromeClient(this);

    /**
     * Posts goods_id to the attributes endpoint, tagged with this activity. GoodsSpecCallback
     * handles the reply and opens the dialog, so buyXinDialog and buyType must be set before this
     * is called.
     */
    public void getGoodsSpecs() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        OkGo.<String>post(ApiUrls.goodsAttrUrl).tag(this).params(map)
                .execute(new GoodsSpecCallback(this));
    }

    /**
     * Sends the session token through HttpClient. On code 200 GoodsBalanceCallback stores money
     * and calls getGoodsSpecs; on any other code it opens login.
     */
    public void getBalance() {
        String url = ApiUrls.moneyUrl;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        HttpClient.get(this, "GoodsDetailActivity", url, map, new GoodsBalanceCallback(this));
    }

    String goodsUrl;

    /**
     * Re-reads goods_id on each call. A missing extra yields the base URL followed by the text
     * null, because Java string concatenation renders null that way.
     */
    public String getGoodsUrl() {
        goodsUrl = ApiUrls.seeGoodsUrl + getIntent().getStringExtra("goods_id");
        LogUtil.logError("goodUrl" + goodsUrl);
        return goodsUrl;
    }

    public class ShopJsInterface {
        public ShopJsInterface(AgentWeb agent, GoodsDetailActivity goodsDetailActivity) {
        }

        @JavascriptInterface
        public void callAndroid(String json) {
            Intent intent = new Intent(GoodsDetailActivity.this, ShopActivity.class);
            intent.putExtra("merchants_id", merchantsId);
            intent.putExtra("merchatname", merchantName);
            intent.putExtra("goods_id", goodsId);
            startActivity(intent);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (this.getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // && binds tighter than ||, so AgentWeb gets the key first, for example to step back
        // through web history. The default handler runs only when agentWeb is null or declines the
        // key.
        return (agentWeb != null) && agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeMessage message) {
        if (message.getCode() == 200) {
            addGoodsToCart(message.getAttr_id(), message.getNum());
        }
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @OnClick({R.id.ll_cart, R.id.ll_talk, R.id.tv_buy, R.id.title_back, R.id.title_more, R.id.webview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cart:
                onCartClick();
                break;
            case R.id.tv_buy:
                if (!UserSession.isLogin()) {
                    UserSession.toLogin(this);
                    return;
                }
                buyType = 2;
                if (buyXinDialog == null) {
                    buyXinDialog = new BuyXinDialog();
                }
                getBalance();
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                GoodsMoreWindow goodsMoreWindow = new GoodsMoreWindow(this, goodsUrl);
                goodsMoreWindow.show(titleMore);
                break;
            case R.id.webview:
                break;
            case R.id.ll_talk:
                if (!UserSession.isLogin()) {
                    UserSession.toLogin(this);
                    return;
                } else {
                    // A stored userid equal to merchantsId means the merchant is the current user,
                    // so the chat is refused.
                    if (PreferenceUtils.getString2(GoodsDetailActivity.this, "userid", "").equals(merchantsId)) {
                        ToastUtil.showShortToast(this, R.string.cannot_contact_myself);
                        return;
                    }
                    Intent intent = null;
                    intent = new Intent(GoodsDetailActivity.this, ChatActivity.class);
                    intent.putExtra("aid", merchantsId);
                    intent.putExtra("aname", merchantName);
                    intent.putExtra("avater", "");
                    startActivity(intent);
                }
        }
    }

    public void onCartClick() {
        if (!UserSession.isLogin()) {
            UserSession.toLogin(this);
            return;
        }
        buyType = 1;
        if (buyXinDialog == null) {
            buyXinDialog = new BuyXinDialog();
        }
        getGoodsSpecs();
    }

    /***
     * 单击空白处处理
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Compares the touch with the view's window bounds using strict inequalities, so a point
        // exactly on an edge counts as outside. Example: an EditText at (100, 200) sized 300 by 80
        // spans x 100 to 400; a touch at (50, 240) returns true and one at (150, 240) returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Sends token, goods_id, attr_id and num as parameters, with attr_id and num taken from the
     * EventBus message. GoodsDetailCallback handles the reply.
     */
    public void addGoodsToCart(String attrId, String num) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("goods_id", goodsId);
        map.put("attr_id", attrId);
        map.put("num", num);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // 不在日志中输出 token
            String value = "token".equals(entry.getKey()) ? "***" : entry.getValue();
            LogUtil.logError(entry.getKey() + " = " + value + " \n");
        }
        HttpClient.get(this, "GoodsDetailActivity", ApiUrls.goodsToCartUrl, map, new GoodsDetailCallback(this));
    }
}
